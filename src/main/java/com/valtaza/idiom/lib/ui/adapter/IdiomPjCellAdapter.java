package com.valtaza.idiom.lib.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.idiom.lib.model.bean.IdiomPj;
import com.valtaza.idiom.lib.model.bean.IdiomPjCell;

import java.util.ArrayList;
import java.util.List;

import yyxm.qqdm.sjbfl.R;

/**
 * The answer grid of an idiom-fill level, 10 columns: places without a character stay blank,
 * always-shown cells show their character, the other cells show the pool character placed into
 * them. One empty cell at a time is selected to take the next character.
 */
public class IdiomPjCellAdapter extends BaseQuickAdapter<IdiomPjCell, BaseViewHolder> {
    public int selPos = -1;

    public IdiomPjCellAdapter() {
        super(R.layout.item_idiom_pj_cell);
    }

    public void updatePjCells(@NonNull IdiomPj idiomPj) {
        // Blank cells fill every index below the highest one, so a position equals its cell's
        // index.
        List<IdiomPjCell> grid = new ArrayList<>();
        for (IdiomPjCell cell : idiomPj.getPjCells()) {
            // The cells need not come sorted, and a repeated index keeps the later cell. E.g.
            // cells at 0 and 12 give 13 positions, 11 of them blank.
            while (grid.size() <= cell.getIndex()) {
                grid.add(new IdiomPjCell(grid.size(), null, false));
            }
            grid.set(cell.getIndex(), cell);
        }
        setNewInstance(grid);
        // With no cells the grid is empty and nothing is selected (-1).
        selPos = nextEmptyPos(0);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IdiomPjCell item) {
        // INVISIBLE, not GONE, so that blank cells still take their grid place.
        helper.itemView.setVisibility(item.getAnswerWord() == null ? View.INVISIBLE : View.VISIBLE);
        IdiomPjCell selWordCell = item.getSelWordCell();
        helper.setText(R.id.tvChar, item.isAlwaysShow() ? item.getAnswerWord()
                : selWordCell == null ? "" : selWordCell.getAnswerWord());
        // The selection frame wins over the fixed look.
        helper.setBackgroundResource(R.id.tvChar, helper.getAdapterPosition() == selPos ? R.drawable.ic_idiom_pj_cell_sel
                : item.isAlwaysShow() ? R.drawable.ic_idiom_pj_cell_fixed : R.drawable.ic_idiom_char_normal_bg);
    }

    /** The selected cell when it can take a character, else null. */
    public IdiomPjCell getSelCell() {
        if (selPos < 0 || selPos >= getData().size()) return null;
        IdiomPjCell cell = getItem(selPos);
        return isFillable(cell) ? cell : null;
    }

    public View getSelCellView() {
        // Null when the selected cell's view is not laid out.
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForAdapterPosition(selPos);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Puts the pool cell into the selected cell and selects the next empty cell; returns its
     * position, -1 when no empty cell is left.
     */
    public int fillSelCell(IdiomPjCell wordCell) {
        IdiomPjCell selCell = getSelCell();
        if (selCell != null) {
            selCell.setSelWordCell(wordCell);
            // The search starts after the cell just filled and wraps, so empty cells before it are
            // found last.
            selPos = nextEmptyPos(selPos + 1);
        }
        // Redraws even when nothing was placed.
        notifyDataSetChanged();
        return selPos;
    }

    /** True when every cell to fill holds its own character. */
    public boolean isPass() {
        // Blank and always-shown cells are skipped, so a grid with no cell to fill passes.
        for (IdiomPjCell cell : getData()) {
            if (isFillable(cell) && (cell.getSelWordCell() == null
                    || !cell.getAnswerWord().equals(cell.getSelWordCell().getAnswerWord()))) {
                return false;
            }
        }
        return true;
    }

    /** Sends each wrong character back to the pool and selects the first empty cell. */
    public void resetWrongCells() {
        for (IdiomPjCell cell : getData()) {
            IdiomPjCell wordCell = cell.getSelWordCell();
            if (wordCell != null && !cell.getAnswerWord().equals(wordCell.getAnswerWord())) {
                // Clearing the mark returns the pool cell to the pool; right characters stay where
                // they are.
                wordCell.setSelected(false);
                cell.setSelWordCell(null);
            }
        }
        selPos = nextEmptyPos(0);
        notifyDataSetChanged();
    }

    private boolean isFillable(IdiomPjCell cell) {
        return cell.getAnswerWord() != null && !cell.isAlwaysShow();
    }

    /** The first empty cell from the position on, wrapping round; -1 when there is none. */
    private int nextEmptyPos(int from) {
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            // The modulo wraps and also takes a start equal to the size; e.g. size 30 from 30
            // checks 0 to 29. With size 0 the loop never runs.
            int pos = (from + i) % size;
            IdiomPjCell cell = getItem(pos);
            if (isFillable(cell) && cell.getSelWordCell() == null) return pos;
        }
        return -1;
    }
}
