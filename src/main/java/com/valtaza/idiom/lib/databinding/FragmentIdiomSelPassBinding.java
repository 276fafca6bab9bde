/*
 * Finds the title image and the level list of fragment_idiom_sel_pass by id under the given root.
 */
package com.valtaza.idiom.lib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import yyxm.qqdm.sjbfl.R;

/**
 * Binding of layout/fragment_idiom_sel_pass: its views by id.
 */
public class FragmentIdiomSelPassBinding extends ViewDataBinding {
    public final ImageView ivTitle;
    /**
     * BaseSelPassFragment sets this list's four-column layout manager and its adapter.
     */
    public final RecyclerView recyclerView;

    public FragmentIdiomSelPassBinding(View root) {
        super(null, root, 0);
        ivTitle = root.findViewById(R.id.ivTitle);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
