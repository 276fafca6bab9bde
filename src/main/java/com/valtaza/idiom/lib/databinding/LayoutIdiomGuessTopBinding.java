/*
 * Finds the one text view of layout_idiom_guess_top under the given root.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/layout_idiom_guess_top: its views by id.
 */
public class LayoutIdiomGuessTopBinding extends ViewDataBinding {
    public final TextView textView;

    public LayoutIdiomGuessTopBinding(View root) {
        super(null, root, 0);
        // A view of any other type under this id makes this assignment throw ClassCastException.
        textView = root.findViewById(R.id.textView);
    }
}
