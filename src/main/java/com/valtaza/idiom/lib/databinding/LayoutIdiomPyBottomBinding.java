/*
 * Finds the character list and the explanation block, with its word and explanation texts, of
 * layout_idiom_py_bottom under the given root.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/layout_idiom_py_bottom: its views by id.
 */
public class LayoutIdiomPyBottomBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout explainLayout;
    public final TextView wordView;
    public final TextView explainView;

    public LayoutIdiomPyBottomBinding(View root) {
        super(null, root, 0);
        // All four lookups start at the same root, so wordView and explainView are found whether
        // or not they sit inside explainLayout.
        recyclerView = root.findViewById(R.id.recyclerView);
        explainLayout = root.findViewById(R.id.explainLayout);
        wordView = root.findViewById(R.id.wordView);
        explainView = root.findViewById(R.id.explainView);
    }
}
