package com.valtaza.riddle.lib.model;

public class RiddleHelper {
    /** The saved position of a quiz and kind, 0 before any is saved. */
    public static int getIndex(RiddleConst.FuncType funcType, String kind) {
        // Reads the key that RiddlePrefs builds, from the "riddle" preferences.
        return RiddlePrefs.sp.getInt(RiddlePrefs.getPassKey(funcType, kind), 0);
    }
}
