/*
 * Typed references to the views of activity_idiom_pj, resolved once from the given root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/activity_idiom_pj: its views by id.
 */
public class ActivityIdiomPjBinding extends ViewDataBinding {
    public final FrameLayout event1;
    public final FrameLayout event5;
    public final TextView ivBack;
    public final TextView ivTips;
    public final TextView tvTitle;
    /**
     * rvCell and rvChar are bare RecyclerViews here; adapters and layout managers must be set
     * elsewhere before they show anything.
     */
    public final RecyclerView rvCell;
    public final RecyclerView rvChar;

    /**
     * Any id missing from the layout leaves its field null; super gets no binding component and no
     * observed fields.
     */
    public ActivityIdiomPjBinding(View root) {
        super(null, root, 0);
        event1 = root.findViewById(R.id.event1);
        event5 = root.findViewById(R.id.event5);
        ivBack = root.findViewById(R.id.ivBack);
        ivTips = root.findViewById(R.id.ivTips);
        tvTitle = root.findViewById(R.id.tvTitle);
        rvCell = root.findViewById(R.id.rvCell);
        rvChar = root.findViewById(R.id.rvChar);
    }
}
