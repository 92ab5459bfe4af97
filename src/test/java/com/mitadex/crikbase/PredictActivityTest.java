/*
 * Checks the route to a prediction and the detail screen it opens: the row passes the match number
 * and image, and the detail shows only the Predict document of that match, with labelled fields
 * and the image, and stops following the store once closed.
 */
package com.mitadex.crikbase;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

public class PredictActivityTest extends ScreenTest {

    /**
     * Set by predictionOfMatch2 so that the first test can compare the image extra with the
     * address it stored.
     */
    private String image;

    /** From the start: the score of match 9, its Predictions button, the row of match 2 tapped. */
    private PredictDetailActivity predictionOfMatch2() throws Exception {
        image = png();
        add("matches", "matchNo", 2L, "image", image, "matchStatus", "Tomorrow");
        // score(9) adds match 9 after match 2, so the list holds two rows, match 2 in row 0 and
        // match 9 in row 1; the score screen is match 9's, yet the prediction opened is match 2's.
        tap(score(9), "Predictions");
        PredictActivity predict = next(PredictActivity.class);
        assertEquals(2, list(predict).getAdapter().getItemCount());
        assertEquals("Tomorrow", rowText(predict, 0, R.id.textViewTitle));
        tapRow(predict, 0);
        return next(PredictDetailActivity.class);
    }

    @Test
    public void predictionListOpensTheMatchsPrediction() throws Exception {
        Intent intent = predictionOfMatch2().getIntent();
        assertEquals(2, intent.getIntExtra("matchNo", 0));
        assertEquals(image, intent.getStringExtra("image"));
    }

    @Test
    public void predictionDetailShowsItsMatchOnlyUntilClosed() throws Exception {
        add("Predict", "matchNo", 2L, "wk", "Pant", "bm", "Kohli", "ar", "Jadeja", "b", "Bumrah",
                "team1", "India", "team2", "Australia", "why", "Home ground");
        // The detail screen must ignore match 9's prediction.
        add("Predict", "matchNo", 9L, "wk", "Buttler", "bm", "Root", "ar", "Stokes", "b", "Wood",
                "team1", "England", "team2", "New Zealand", "why", "Form");
        PredictDetailActivity detail = predictionOfMatch2();

        assertEquals("Wicket-Kipper : Pant", text(detail, R.id.textViewWK));
        assertEquals("Batsman : Kohli", text(detail, R.id.textViewBM));
        assertEquals("All-Rounder : Jadeja", text(detail, R.id.textViewAR));
        assertEquals("Bowlling : Bumrah", text(detail, R.id.textViewB));
        assertEquals("India", text(detail, R.id.textViewTeam1));
        assertEquals("Australia", text(detail, R.id.textViewTeam2));
        assertEquals("Home ground", text(detail, R.id.textViewWhy));
        assertImage(detail.findViewById(R.id.imageViewImage));

        close(detail);
        // After close, this partial document for match 2 changes nothing on screen.
        add("Predict", "matchNo", 2L, "wk", "Rahul");
        assertEquals("Wicket-Kipper : Pant", text(detail, R.id.textViewWK));
    }
}
