/*
 * Typed references to the views of fragment_joke, each looked up once by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/fragment_joke: its views by id.
 */
public class FragmentJokeBinding extends ViewDataBinding {
    public final FrameLayout event1;
    public final FrameLayout event5;
    public final TabLayout tabLayout;
    public final TextView tvContent;
    public final TextView ivPrePage;
    public final TextView ivCopy;
    public final TextView ivNextPage;

    /**
     * A field is null when fragment_joke lacks its id. ivPrePage, ivCopy and ivNextPage are
     * TextViews, so click handling or text can be set on them, but not an image.
     */
    public FragmentJokeBinding(View root) {
        super(null, root, 0);
        event1 = root.findViewById(R.id.event1);
        event5 = root.findViewById(R.id.event5);
        tabLayout = root.findViewById(R.id.tabLayout);
        tvContent = root.findViewById(R.id.tvContent);
        ivPrePage = root.findViewById(R.id.ivPrePage);
        ivCopy = root.findViewById(R.id.ivCopy);
        ivNextPage = root.findViewById(R.id.ivNextPage);
    }
}
