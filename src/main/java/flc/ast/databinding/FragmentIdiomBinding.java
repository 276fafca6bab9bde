/*
 * IdiomFragment attaches its click handling to btn1 and btn2 through these fields, which are found
 * once and are null if the layout lacks them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/fragment_idiom: its views by id.
 */
public class FragmentIdiomBinding extends ViewDataBinding {
    public final TextView btn1;
    public final TextView btn2;

    public FragmentIdiomBinding(View root) {
        super(null, root, 0);
        btn1 = root.findViewById(R.id.btn1);
        btn2 = root.findViewById(R.id.btn2);
    }
}
