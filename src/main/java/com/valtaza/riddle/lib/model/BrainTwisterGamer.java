package com.valtaza.riddle.lib.model;

import com.blankj.utilcode.util.ResourceUtils;
import com.valtaza.riddle.lib.model.bean.BrainTwister;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The brain twisters of assets/twister.txt (one "id|question|answer" a line) and the characters
 * offered to answer them.
 */
public class BrainTwisterGamer {
    private static final BrainTwisterGamer INSTANCE = new BrainTwisterGamer();
    private List<BrainTwister> mTwisters;

    public static BrainTwisterGamer getInstance() {
        return INSTANCE;
    }

    /** A new list of every twister, in the order of the data. */
    public synchronized List<BrainTwister> getTwisters() {
        if (mTwisters == null) {
            mTwisters = new ArrayList<>();
            for (String line : ResourceUtils.readAssets2List("twister.txt", "UTF-8")) {
                String[] parts = line.split("\\|");
                mTwisters.add(new BrainTwister(Integer.parseInt(parts[0]), parts[1], parts[2]));
            }
        }
        // A fresh copy on each call, so callers may reorder it without touching the cache.
        return new ArrayList<>(mTwisters);
    }

    /**
     * The answer's characters among characters of the other twisters, count in all (or fewer when
     * the data has too few), shuffled.
     */
    public List<String> getOptionChars(BrainTwister twister, int count) {
        // The answer's characters are all kept, repeats included.
        String answer = twister.getAnswerValidChars();
        List<String> options = new ArrayList<>();
        for (int i = 0; i < answer.length(); i++) {
            options.add(answer.substring(i, i + 1));
        }
        Set<String> others = new LinkedHashSet<>();
        for (BrainTwister other : getTwisters()) {
            String text = other.getAnswer() + other.getQuestion();
            for (int i = 0; i < text.length(); i++) {
                String c = text.substring(i, i + 1);
                // Characters of the answer are left out, and the set keeps each other character
                // once.
                if (Character.isLetterOrDigit(text.charAt(i)) && !answer.contains(c)) others.add(c);
            }
        }
        List<String> pool = new ArrayList<>(others);
        Collections.shuffle(pool);
        // Tops the options up to count; e.g. a 4-character answer with count 12 takes 8 others. A
        // count below the answer's length adds none, so the answer is never cut.
        options.addAll(pool.subList(0, Math.max(0, Math.min(pool.size(), count - options.size()))));
        Collections.shuffle(options);
        return options;
    }
}
