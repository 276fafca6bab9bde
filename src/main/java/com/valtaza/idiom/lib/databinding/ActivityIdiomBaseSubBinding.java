/*
 * Finds the back button and two containers of the activity_idiom_base_sub layout by id under the
 * given root.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/activity_idiom_base_sub: its views by id.
 */
public class ActivityIdiomBaseSubBinding extends ViewDataBinding {
    public final FrameLayout event1Container;
    /**
     * ivBack is typed as TextView, so the view with this id must be a TextView or the assignment
     * throws ClassCastException.
     */
    public final TextView ivBack;
    public final FrameLayout flContainer;

    public ActivityIdiomBaseSubBinding(View root) {
        super(null, root, 0);
        // findViewById yields null for an id the layout lacks, so that field would be null.
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        flContainer = root.findViewById(R.id.flContainer);
    }
}
