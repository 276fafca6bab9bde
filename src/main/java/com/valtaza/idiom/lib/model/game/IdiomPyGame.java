package com.valtaza.idiom.lib.model.game;

import com.valtaza.idiom.lib.model.bean.Idiom;

import java.util.List;

import stark.common.basic.inf.IRetCallback;

/**
 * Rounds of tapping the answer idiom's characters in order; a round is over once every character
 * has been tapped right.
 */
public class IdiomPyGame extends IdiomGuessGame {
    private int mRightCount;

    @Override
    public void next(IRetCallback<List<Idiom>> callback) {
        super.next(data -> {
            // The count restarts only when a round came; on null the finished round's count stays.
            if (data != null) mRightCount = 0;
            callback.onResult(data);
        });
    }

    /** True when the character is the next one of the answer, which then counts as tapped. */
    public boolean checkClickRightChar(String character) {
        // Needs a round first, since before any next the answer is null.
        String word = getAnswerIdiom().getWord();
        // E.g. for a four-character answer with two characters tapped, only the third character
        // counts. A wrong tap changes nothing.
        if (mRightCount < word.length() && word.substring(mRightCount, mRightCount + 1).equals(character)) {
            mRightCount++;
            return true;
        }
        return false;
    }

    public boolean isThisRoundOver() {
        return mRightCount >= getAnswerIdiom().getWord().length();
    }
}
