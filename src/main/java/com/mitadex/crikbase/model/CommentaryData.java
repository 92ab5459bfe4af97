/*
 * One commentary entry that FirebaseUI builds from a Firestore document, which needs the empty
 * constructor.
 */
package com.mitadex.crikbase.model;

public class CommentaryData {
    String comment;

    public CommentaryData() {
    }

    public CommentaryData(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }
}
