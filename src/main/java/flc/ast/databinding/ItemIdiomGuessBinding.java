/*
 * Binds item_idiom_guess; its only view, tvWord, is found once and is null if the item layout
 * lacks that id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/item_idiom_guess: its views by id.
 */
public class ItemIdiomGuessBinding extends ViewDataBinding {
    public final TextView tvWord;

    public ItemIdiomGuessBinding(View root) {
        super(null, root, 0);
        tvWord = root.findViewById(R.id.tvWord);
    }
}
