/*
 * Breaks idiom words into single characters for a character pool.
 */
package com.valtaza.idiom.lib.model.util;

import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IdiomGameUtil {
    /** Every character of the idioms' words, shuffled. */
    public static List<String> getRandomChar(List<Idiom> idioms) {
        // Each char of each word becomes one entry, duplicates kept: two four-character words give
        // eight entries.
        List<String> chars = new ArrayList<>();
        for (Idiom idiom : idioms) {
            for (int i = 0; i < idiom.getWord().length(); i++) {
                chars.add(idiom.getWord().substring(i, i + 1));
            }
        }
        // Shuffled in place, so the order differs from call to call.
        Collections.shuffle(chars);
        return chars;
    }
}
