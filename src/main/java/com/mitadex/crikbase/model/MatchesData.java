/*
 * Holds one match row for MatchesAdapter and PredictAdapter: its number, which is sent on a tap as
 * an int extra, an image string for Picasso, and the status text that is shown.
 */
package com.mitadex.crikbase.model;

public class MatchesData {
    int matchNo;
    String image;
    String matchStatus;

    public MatchesData() {
    }

    public MatchesData(int matchNo, String image, String matchStatus) {
        this.matchNo = matchNo;
        this.image = image;
        this.matchStatus = matchStatus;
    }

    public int getMatchNo() {
        return matchNo;
    }

    public String getImage() {
        return image;
    }

    public String getMatchStatus() {
        return matchStatus;
    }
}
