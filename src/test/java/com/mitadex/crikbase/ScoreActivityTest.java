/*
 * Checks the score screen: it shows only its own match's newest score with labelled fields,
 * follows new score documents until it is closed, carries two ad views, and its buttons open the
 * related screens or, for App, only a toast.
 */
package com.mitadex.crikbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.mopub.mobileads.MoPubView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ScoreActivityTest extends ScreenTest {

    /**
     * Each call adds a new document rather than an update, with the same batsmen and bowler; the
     * tests tell which document is shown by its score, wicket and over.
     */
    private void addScore(long matchNo, String match, long score, long wicket, String over) {
        add("score", "matchNo", matchNo, "match", match, "score", score, "wicket", wicket,
                "over", over, "strike", "Rohit", "nonStrike", "Gill", "bowlling", "Starc");
    }

    @Test
    public void liveScoreShowsItsMatchOnlyAndFollowsNewDocumentsUntilClosed() {
        addScore(5, "IND vs AUS", 145, 3, "18.2");
        addScore(6, "ENG vs NZ", 90, 1, "10.0");
        ScoreActivity score = score(5);

        assertEquals("IND vs AUS", text(score, R.id.textViewMatch));
        assertEquals("Score : 145/3", text(score, R.id.textViewScore));
        assertEquals("Over : 18.2", text(score, R.id.textViewOver));
        assertEquals("Strike : Rohit", text(score, R.id.textViewStrike));
        assertEquals("NonStrike : Gill", text(score, R.id.textViewNonStrike));
        assertEquals("Bowlling : Starc", text(score, R.id.textViewBowlling));

        // A second document for match 5: the screen now shows 150/4 instead of 145/3.
        addScore(5, "IND vs AUS", 150, 4, "19.0");
        assertEquals("Score : 150/4", text(score, R.id.textViewScore));
        assertEquals("Over : 19.0", text(score, R.id.textViewOver));

        // Once the screen is closed, the 160/5 document must not reach it.
        close(score);
        addScore(5, "IND vs AUS", 160, 5, "20.0");
        assertEquals("Score : 150/4", text(score, R.id.textViewScore));
    }

    @Test
    public void adsSitOnTheScreen() {
        ScoreActivity score = score(5);
        ViewGroup content = score.findViewById(android.R.id.content);
        // The MaxAdView is expected as the last child of the content view, and the MoPub view at
        // its layout id.
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof MaxAdView);
        assertTrue(score.findViewById(R.id.adviewMopub) instanceof MoPubView);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        ScoreActivity score = score(5);
        tap(score, "Commentary");
        assertEquals(5, next(CommentaryActivity.class).getIntent().getIntExtra("matchNo", 0));
        tap(score, "Articles");
        next(ArticalActivity.class);
        tap(score, "Points Table");
        next(PointTableActivity.class);
        tap(score, "Predictions");
        next(PredictActivity.class);

        // Each next() took its intent off the queue, so null here means App started nothing.
        tap(score, "App");
        assertEquals("Available Soon", ShadowToast.getTextOfLatestToast());
        assertNull(opened());
    }
}
