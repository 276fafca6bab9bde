/*
 * Binds fragment_riddle. The home test taps btn1 and btn2 by these ids to open the riddle screens;
 * event1 and event5 are FrameLayouts that can be handed to BaseAc's getStartEvent methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/fragment_riddle: its views by id.
 */
public class FragmentRiddleBinding extends ViewDataBinding {
    public final FrameLayout event1;
    public final FrameLayout event5;
    public final TextView btn1;
    public final TextView btn2;

    public FragmentRiddleBinding(View root) {
        super(null, root, 0);
        event1 = root.findViewById(R.id.event1);
        event5 = root.findViewById(R.id.event5);
        btn1 = root.findViewById(R.id.btn1);
        btn2 = root.findViewById(R.id.btn2);
    }
}
