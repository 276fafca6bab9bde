package com.valtaza.idiom.lib.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One idiom-fill level: its idioms and the character cells that lay them out on the grid.
 */
public class IdiomPj implements Serializable {
    private final int id;
    private final List<String> idiomList;
    private final List<IdiomPjCell> pjCells;

    /**
     * The lists are kept as given, not copied, so later changes to them show through the getters.
     */
    public IdiomPj(int id, List<String> idiomList, List<IdiomPjCell> pjCells) {
        this.id = id;
        this.idiomList = idiomList;
        this.pjCells = pjCells;
    }

    public int getId() {
        return id;
    }

    public List<String> getIdiomList() {
        return idiomList;
    }

    public List<IdiomPjCell> getPjCells() {
        return pjCells;
    }
}
