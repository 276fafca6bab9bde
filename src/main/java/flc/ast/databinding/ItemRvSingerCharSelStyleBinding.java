/*
 * Binds item_rv_singer_char_sel_style, whose single view has the same id, tvChar, as the plain
 * char item, so code can read either one alike.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/item_rv_singer_char_sel_style: its views by id.
 */
public class ItemRvSingerCharSelStyleBinding extends ViewDataBinding {
    public final TextView tvChar;

    public ItemRvSingerCharSelStyleBinding(View root) {
        super(null, root, 0);
        tvChar = root.findViewById(R.id.tvChar);
    }
}
