/*
 * Holds one prediction for a match: matchNo and the strings wk, bm, ar, b, team1, team2 and why.
 * The full constructor sets all of them, the empty one leaves them at their defaults, and getters
 * read them with no setters declared.
 */
package com.mitadex.crikbase.model;

public class PredictData {
    /**
     * Left at 0 when the object is built with the empty constructor.
     */
    int matchNo;
    String wk;
    String bm;
    String ar;
    String b;
    String team1;
    String team2;
    String why;

    public PredictData() {
    }

    public PredictData(int matchNo, String wk, String bm, String ar, String b, String team1, String team2, String why) {
        this.matchNo = matchNo;
        this.wk = wk;
        this.bm = bm;
        this.ar = ar;
        this.b = b;
        this.team1 = team1;
        this.team2 = team2;
        this.why = why;
    }

    public int getMatchNo() {
        return matchNo;
    }

    public String getWk() {
        return wk;
    }

    public String getBm() {
        return bm;
    }

    public String getAr() {
        return ar;
    }

    public String getB() {
        return b;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getWhy() {
        return why;
    }
}
