package com.valtaza.riddle.lib.model;

public class RiddleConst {
    /** The quiz a progress belongs to. */
    public enum FuncType {
        /**
         * The constant names go into the saved keys, so renaming one loses its saved positions.
         */
        RIDDLE, SAYING, TWISTER
    }
}
