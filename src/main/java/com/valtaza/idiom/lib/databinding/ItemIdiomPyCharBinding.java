/*
 * Finds the one character text of an item_idiom_py_char row under the row's root view.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/item_idiom_py_char: its views by id.
 */
public class ItemIdiomPyCharBinding extends ViewDataBinding {
    public final TextView tvChar;

    public ItemIdiomPyCharBinding(View root) {
        super(null, root, 0);
        // Null if the row's layout has no view with this id.
        tvChar = root.findViewById(R.id.tvChar);
    }
}
