/*
 * Holds one idiom's id, word, pinyin and explanation, fixed once built.
 */
package com.valtaza.idiom.lib.model.bean;

import java.io.Serializable;

/**
 * One idiom of the idiom data; two idioms are equal when their ids are.
 */
public class Idiom implements Serializable {
    private final int id;
    private final String word;
    private final String pinyin;
    private final String explanation;

    public Idiom(int id, String word, String pinyin, String explanation) {
        this.id = id;
        this.word = word;
        this.pinyin = pinyin;
        this.explanation = explanation;
    }

    public int getId() {
        return id;
    }

    public String getWord() {
        return word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getExplanation() {
        return explanation;
    }

    @Override
    public boolean equals(Object o) {
        // Only the id counts: two idioms with the same id but different words are equal, so a list
        // can remove an idiom by an equal copy.
        return o instanceof Idiom && ((Idiom) o).id == id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps hashCode consistent with equals.
        return id;
    }
}
