package com.valtaza.idiom.lib.model.bean;

/**
 * A level of the wrong-character game, listed by its id.
 */
public class IdiomErr {
    private final int id;

    /**
     * The level is known here only by its id.
     */
    public IdiomErr(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
