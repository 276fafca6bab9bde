/*
 * Holds a brain twister's id, question and answer, and derives the answer's letters and digits.
 */
package com.valtaza.riddle.lib.model.bean;

/**
 * A brain twister: a question and its answer.
 */
public class BrainTwister {
    private final int id;
    private final String question;
    private final String answer;

    public BrainTwister(int id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    /** The answer's letters and digits, without spaces or punctuation. */
    public String getAnswerValidChars() {
        // Keeps only chars for which Character.isLetterOrDigit holds; for example "A, 1!" gives
        // "A1", and Chinese characters count as letters.
        StringBuilder chars = new StringBuilder();
        for (char c : answer.toCharArray()) {
            if (Character.isLetterOrDigit(c)) chars.append(c);
        }
        return chars.toString();
    }

    public int getAnswerValidCharLen() {
        // Recomputed from the answer on every call.
        return getAnswerValidChars().length();
    }
}
