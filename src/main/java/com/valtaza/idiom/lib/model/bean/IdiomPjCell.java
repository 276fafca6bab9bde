package com.valtaza.idiom.lib.model.bean;

import java.io.Serializable;

/**
 * One character cell of an idiom-fill level. In the answer grid it may hold the pool cell placed
 * into it (selWordCell); in the pool it is selected once it has been placed.
 */
public class IdiomPjCell implements Serializable {
    /**
     * Grid place; e.g. index 23 is row 2, column 3 of the 10 columns, both counted from 0.
     */
    private final int index;
    /**
     * Null marks a blank place, such as the filler cells the grid adapter adds.
     */
    private final String answerWord;
    private final boolean alwaysShow;
    /**
     * Only this and selWordCell change after construction.
     */
    private boolean selected;
    private IdiomPjCell selWordCell;

    public IdiomPjCell(int index, String answerWord, boolean alwaysShow) {
        this.index = index;
        this.answerWord = answerWord;
        this.alwaysShow = alwaysShow;
    }

    /** The cell's place in the 10-column grid, row by row. */
    public int getIndex() {
        return index;
    }

    public String getAnswerWord() {
        return answerWord;
    }

    public boolean isAlwaysShow() {
        return alwaysShow;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public IdiomPjCell getSelWordCell() {
        return selWordCell;
    }

    public void setSelWordCell(IdiomPjCell selWordCell) {
        this.selWordCell = selWordCell;
    }
}
