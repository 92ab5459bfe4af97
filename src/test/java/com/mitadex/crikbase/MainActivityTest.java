/*
 * Checks the launcher: each match document gives a row, tapping a row opens ScoreActivity with
 * that match's number and status, closing stops updates, and the Privacy Policy button opens the
 * bundled page.
 */
package com.mitadex.crikbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.InputStream;

public class MainActivityTest extends ScreenTest {

    @Test
    public void matchListShowsEachMatchAndOpensItsScoreUntilClosed() {
        add("matches", "matchNo", 1L, "image", null, "matchStatus", "Won by 5 runs");
        add("matches", "matchNo", 2L, "image", null, "matchStatus", "Live");
        // setup() takes the screen through create, start and resume, so onCreate has already
        // attached the listener.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(2, list(main).getAdapter().getItemCount());
        assertEquals("Won by 5 runs", rowText(main, 0, R.id.textViewTitle));
        assertEquals("Live", rowText(main, 1, R.id.textViewTitle));

        tapRow(main, 1);
        Intent intent = next(ScoreActivity.class).getIntent();
        assertEquals(2, intent.getIntExtra("matchNo", 0));
        assertEquals("Live", intent.getStringExtra("matchStatus"));

        // After close the listener is gone, so the third match is stored but the count stays at 2.
        close(main);
        add("matches", "matchNo", 3L, "image", null, "matchStatus", "Tomorrow");
        assertEquals(2, list(main).getAdapter().getItemCount());
    }

    @Test
    public void privacyButtonOpensTheShippedPolicy() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "Privacy Policy");
        PrivacyActivity privacy = next(PrivacyActivity.class);

        WebView webView = privacy.findViewById(R.id.webview);
        // The WebView must have loaded the asset page, and the asset itself is read to show that
        // it ships with the app and names the policy.
        assertEquals("file:///android_asset/privacy.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = privacy.getAssets().open("privacy.html")) {
            assertTrue(new String(page.readAllBytes()).contains("Privacy Policy"));
        }
    }
}
