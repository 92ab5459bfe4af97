/*
 * Checks that the commentary screen shows only the rows of its match, in the order they were
 * added, and gains a row when a comment arrives while it is started.
 */
package com.mitadex.crikbase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommentaryActivityTest extends ScreenTest {

    @Test
    public void commentaryShowsItsMatchOnlyAndFollowsNewComments() {
        add("commentary", "matchNo", 3L, "comment", "Four through covers");
        // The query must filter out match 4's comment.
        add("commentary", "matchNo", 4L, "comment", "Other match");
        add("commentary", "matchNo", 3L, "comment", "Dot ball");
        ScoreActivity score = score(3);
        tap(score, "Commentary");
        CommentaryActivity commentary = next(CommentaryActivity.class);

        assertEquals(2, list(commentary).getAdapter().getItemCount());
        assertEquals("Four through covers", rowText(commentary, 0, R.id.textViewCommentary));
        assertEquals("Dot ball", rowText(commentary, 1, R.id.textViewCommentary));

        // next() ran setup, so onStart has called startListening and this add reaches the adapter
        // at once.
        add("commentary", "matchNo", 3L, "comment", "Wicket!");
        assertEquals(3, list(commentary).getAdapter().getItemCount());
        assertEquals("Wicket!", rowText(commentary, 2, R.id.textViewCommentary));
    }
}
