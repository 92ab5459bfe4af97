/*
 * Holds one match's live score in package-access fields behind getters only; the sole constructor
 * sets nothing, so every getter returns zero or null until code in the same package, or
 * reflection, fills the fields.
 */
package com.mitadex.crikbase.model;

/**
 * The live score of one match; score and wicket show together as "145/3".
 */
public class ScoreData {
    int matchNo;
    String match;
    int score;
    int wicket;
    String over;
    String strike;
    String nonStrike;
    String bowlling;

    public ScoreData() {
    }

    public String getMatch() {
        return match;
    }

    public int getScore() {
        return score;
    }

    public int getWicket() {
        return wicket;
    }

    public String getOver() {
        return over;
    }

    public String getStrike() {
        return strike;
    }

    public String getNonStrike() {
        return nonStrike;
    }

    public String getBowlling() {
        return bowlling;
    }
}
