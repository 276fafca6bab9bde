/*
 * Looks up, by id under the given root, the title image, the question and answer views, and the
 * four containers of fragment_idiom_base_sub_page.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/fragment_idiom_base_sub_page: its views by id.
 */
public class FragmentIdiomBaseSubPageBinding extends ViewDataBinding {
    public final FrameLayout event1Container;
    public final ImageView ivTitle;
    /**
     * quesView and answerView are typed as plain View, so any view type fits these ids, and
     * callers must cast to use anything more specific.
     */
    public final View quesView;
    public final FrameLayout flTopContainer;
    public final View answerView;
    public final FrameLayout flBottomContainer;
    public final FrameLayout flButtonContainer;

    public FragmentIdiomBaseSubPageBinding(View root) {
        // No binding component and zero observed fields; the binding only holds view references.
        super(null, root, 0);
        event1Container = root.findViewById(R.id.event1Container);
        ivTitle = root.findViewById(R.id.ivTitle);
        quesView = root.findViewById(R.id.quesView);
        flTopContainer = root.findViewById(R.id.flTopContainer);
        answerView = root.findViewById(R.id.answerView);
        flBottomContainer = root.findViewById(R.id.flBottomContainer);
        flButtonContainer = root.findViewById(R.id.flButtonContainer);
    }
}
