package com.valtaza.idiom.lib.model.game;

import com.blankj.utilcode.util.ResourceUtils;
import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Rounds of guessing an idiom: each round's answer is the next idiom in id order, shown among three
 * other idioms.
 */
public class IdiomGuessGame {
    /**
     * Loaded once and shared by every game. The cached list itself is returned, so a change to it
     * reaches all games.
     */
    private static List<Idiom> sIdioms;
    /**
     * Starts at -1 so that the first round takes the idiom at index 0.
     */
    private int mRound = -1;
    private Idiom mAnswerIdiom;

    /** The idioms of assets/idiom.txt, one "id|word|pinyin|explanation" a line, in id order. */
    public static synchronized List<Idiom> getIdioms() {
        if (sIdioms == null) {
            sIdioms = new ArrayList<>();
            for (String line : ResourceUtils.readAssets2List("idiom.txt", "UTF-8")) {
                // The bar is escaped because split takes a regex. A line with fewer than four
                // fields, or a non-numeric id, throws.
                String[] parts = line.split("\\|");
                sIdioms.add(new Idiom(Integer.parseInt(parts[0]), parts[1], parts[2], parts[3]));
            }
        }
        return sIdioms;
    }

    /** Hands on the next round's four idioms, or null when no round is left. */
    public void next(IRetCallback<List<Idiom>> callback) {
        List<Idiom> idioms = getIdioms();
        // With n idioms there are n rounds. After the last one every call hands on null and keeps
        // the last answer.
        if (mRound + 1 >= idioms.size()) {
            callback.onResult(null);
            return;
        }
        mRound++;
        mAnswerIdiom = idioms.get(mRound);
        List<Idiom> others = new ArrayList<>(idioms);
        others.remove(mAnswerIdiom);
        Collections.shuffle(others);
        // With fewer than four idioms in all, the round is shorter.
        List<Idiom> round = new ArrayList<>(others.subList(0, Math.min(3, others.size())));
        round.add(mAnswerIdiom);
        Collections.shuffle(round);
        callback.onResult(round);
    }

    public Idiom getAnswerIdiom() {
        return mAnswerIdiom;
    }
}
