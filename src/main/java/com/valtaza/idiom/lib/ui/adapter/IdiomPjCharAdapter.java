/*
 * Shows a puzzle's pool of answer characters as a grid of cells, with one item provider binding
 * each cell. updatePjCells fills the list from an IdiomPj and leaves out cells that are always
 * shown. findCellView maps a cell back to its on-screen item view, so callers can act on the view
 * of a given cell.
 */
package com.valtaza.idiom.lib.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import yyxm.qqdm.sjbfl.R;

public class IdiomPjCharAdapter extends StkProviderMultiAdapter<IdiomPjCell> {

    public IdiomPjCharAdapter() {
        super(6);
        addItemProvider(new PjCharProvider());
    }

    /**
     * Returns null in three cases: there is no data, the cell is not in the list (indexOf compares
     * with equals), or no view holder is bound at that position.
     */
    public View findCellView(IdiomPjCell idiomPjCell) {
        if (getData() == null) {
            return null;
        } else {
            int sel = getData().indexOf(idiomPjCell);
            if (sel >= 0) {
                RecyclerView.ViewHolder viewHolder = getRecyclerView().findViewHolderForAdapterPosition(sel);
                if (viewHolder != null) {
                    return viewHolder.itemView;
                }
            }
        }
        return null;
    }

    public void updatePjCells(@NonNull IdiomPj idiomPj) {
        List<IdiomPjCell> pjCells = idiomPj.getPjCells();
        // A null cell list leaves the current data unchanged.
        if (pjCells == null) return;
        // Works on a copy, so the IdiomPj's own list is left intact. With cells a (always shown),
        // b, c (always shown): a goes and i steps back to 0, b stays, then c goes, leaving [b].
        List<IdiomPjCell> poolCells = new ArrayList<>(pjCells);
        for (int i = 0; i < poolCells.size(); i++) {
            IdiomPjCell idiomPjCell = poolCells.get(i);
            if (idiomPjCell.isAlwaysShow()) {
                poolCells.remove(idiomPjCell);
                // Stepping back stops the element that slid into slot i from being skipped.
                --i;
            }
        }
        setNewInstance(poolCells);
    }

    public class PjCharProvider extends BaseItemProvider<IdiomPjCell> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_idiom_pj_char;
        }

        @Override
        public void convert(BaseViewHolder helper, IdiomPjCell item) {
            TextView tvChar = helper.getView(R.id.tvChar);
            tvChar.setText(item.getAnswerWord());
            // INVISIBLE rather than GONE keeps the slot's space, so a picked character leaves a
            // gap and the other cells do not shift.
            helper.itemView.setVisibility(item.isSelected() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
