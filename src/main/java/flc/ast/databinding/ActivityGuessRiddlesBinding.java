/*
 * Typed references to the views of activity_guess_riddles, looked up once from the root view
 * passed in.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/activity_guess_riddles: its views by id.
 */
public class ActivityGuessRiddlesBinding extends ViewDataBinding {
    public final FrameLayout event1;
    public final FrameLayout event5;
    public final TextView ivBack;
    public final TextView ivTips;
    public final TextView tvTitle;
    public final TextView tvExplain;
    /**
     * The two lists rvAnswer and rvChar are plain RecyclerViews; the binding sets no adapter or
     * layout manager on them.
     */
    public final RecyclerView rvAnswer;
    public final RecyclerView rvChar;

    /**
     * A binding built from a layout without one of these ids leaves that field null rather than
     * failing. The zero passed to super means there are no observable fields to watch.
     */
    public ActivityGuessRiddlesBinding(View root) {
        super(null, root, 0);
        event1 = root.findViewById(R.id.event1);
        event5 = root.findViewById(R.id.event5);
        ivBack = root.findViewById(R.id.ivBack);
        ivTips = root.findViewById(R.id.ivTips);
        tvTitle = root.findViewById(R.id.tvTitle);
        tvExplain = root.findViewById(R.id.tvExplain);
        rvAnswer = root.findViewById(R.id.rvAnswer);
        rvChar = root.findViewById(R.id.rvChar);
    }
}
