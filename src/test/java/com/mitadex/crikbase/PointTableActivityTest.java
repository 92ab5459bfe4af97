/*
 * Checks that a points-table document's image reaches the screen opened from a score screen's
 * Points Table button.
 */
package com.mitadex.crikbase;

import org.junit.Test;

public class PointTableActivityTest extends ScreenTest {

    @Test
    public void pointTableShowsItsImage() throws Exception {
        add("pointTable", "image", png());
        tap(score(1), "Points Table");
        assertImage(next(PointTableActivity.class).findViewById(R.id.imageViewImage));
    }
}
