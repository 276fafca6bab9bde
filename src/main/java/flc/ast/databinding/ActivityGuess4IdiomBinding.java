/*
 * Typed references to the views of activity_guess4_idiom, each found by id once when the binding
 * is built.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/activity_guess4_idiom: its views by id.
 */
public class ActivityGuess4IdiomBinding extends ViewDataBinding {
    /**
     * event1, event11 and event5 are FrameLayouts, so any of them can be passed where
     * BaseAc.getStartEvent1 or getStartEvent5 expects a ViewGroup.
     */
    public final FrameLayout event1;
    public final FrameLayout event11;
    public final FrameLayout event5;
    public final TextView ivBack;
    public final TextView ivTips;
    public final TextView tvTitle;
    public final TextView tvIndex;
    public final TextView tvExplain;
    public final TextView tvDesc;
    public final RecyclerView rvIdioms;

    /**
     * super gets no binding component and zero observed fields, so nothing here updates itself. A
     * field is null when the layout lacks its id, because findViewById returns null in that case.
     */
    public ActivityGuess4IdiomBinding(View root) {
        super(null, root, 0);
        event1 = root.findViewById(R.id.event1);
        event11 = root.findViewById(R.id.event11);
        event5 = root.findViewById(R.id.event5);
        ivBack = root.findViewById(R.id.ivBack);
        ivTips = root.findViewById(R.id.ivTips);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvIndex = root.findViewById(R.id.tvIndex);
        tvExplain = root.findViewById(R.id.tvExplain);
        tvDesc = root.findViewById(R.id.tvDesc);
        rvIdioms = root.findViewById(R.id.rvIdioms);
    }
}
