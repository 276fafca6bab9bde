/*
 * Holds one riddle's id, kind, shown description and answer key, all set once by the constructor.
 */
package com.valtaza.riddle.lib.model.bean;

/**
 * A riddle: the description is shown and the key is the answer.
 */
public class Riddle {
    /**
     * A long id, unlike BrainTwister's int id.
     */
    private final long riddleId;
    private final String riddleKind;
    private final String riddleDes;
    private final String riddleKey;

    public Riddle(long riddleId, String riddleKind, String riddleDes, String riddleKey) {
        this.riddleId = riddleId;
        this.riddleKind = riddleKind;
        this.riddleDes = riddleDes;
        this.riddleKey = riddleKey;
    }

    public long getRiddleId() {
        return riddleId;
    }

    public String getRiddleKind() {
        return riddleKind;
    }

    public String getRiddleDes() {
        return riddleDes;
    }

    public String getRiddleKey() {
        return riddleKey;
    }
}
