/*
 * HomeActivity adds tabs to tabLayout and swaps pages into flContainer by its id. Both views are
 * found once at construction and stay null if the layout lacks them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/activity_home: its views by id.
 */
public class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final TabLayout tabLayout;

    public ActivityHomeBinding(View root) {
        super(null, root, 0);
        flContainer = root.findViewById(R.id.flContainer);
        tabLayout = root.findViewById(R.id.tabLayout);
    }
}
