package com.valtaza.riddle.lib.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Saved positions of the riddle quizzes, one for each quiz and kind.
 */
public class RiddlePrefs {
    public static final Store sp = new Store();

    /** The key of the position saved for a quiz and a kind. */
    public static String getPassKey(RiddleConst.FuncType funcType, String kind) {
        // E.g. SAYING with kind "a" gives "key_saying_pos_a".
        return "key_" + funcType.name().toLowerCase() + "_pos_" + kind;
    }

    public static class Store {
        private SharedPreferences prefs() {
            // Fetched on each call, from the "riddle" file.
            return Utils.getApp().getSharedPreferences("riddle", Context.MODE_PRIVATE);
        }

        public int getInt(String key, int defValue) {
            return prefs().getInt(key, defValue);
        }

        public void putInt(String key, int value) {
            // apply writes in the background; a read right after it already sees the new value.
            prefs().edit().putInt(key, value).apply();
        }
    }
}
