/*
 * Finds the single list of layout_idiom_pj_bottom under the given root.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/layout_idiom_pj_bottom: its views by id.
 */
public class LayoutIdiomPjBottomBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public LayoutIdiomPjBottomBinding(View root) {
        super(null, root, 0);
        // Null when neither the root nor any view below it has this id.
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
