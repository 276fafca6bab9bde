package com.valtaza.riddle.lib.model.bean;

/**
 * A two-part saying: the first part (des) is shown and the second part (key) is the answer.
 */
public class Saying {
    /**
     * Immutable: every field is final and set once. Parameter order (id, kind, des, key) matches
     * DaoHelper.ItemFactory, so Saying::new serves as a factory.
     */
    private final long sayingId;
    private final String sayingKind;
    private final String sayingDes;
    private final String sayingKey;

    public Saying(long sayingId, String sayingKind, String sayingDes, String sayingKey) {
        this.sayingId = sayingId;
        this.sayingKind = sayingKind;
        this.sayingDes = sayingDes;
        this.sayingKey = sayingKey;
    }

    public long getSayingId() {
        return sayingId;
    }

    public String getSayingKind() {
        return sayingKind;
    }

    public String getSayingDes() {
        return sayingDes;
    }

    public String getSayingKey() {
        return sayingKey;
    }
}
