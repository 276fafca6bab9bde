/*
 * Finds the single list of layout_idiom_pj_top under the given root.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/layout_idiom_pj_top: its views by id.
 */
public class LayoutIdiomPjTopBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public LayoutIdiomPjTopBinding(View root) {
        super(null, root, 0);
        // Searched from this layout's own root, so it cannot pick up the bottom layout's list of
        // the same id.
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
