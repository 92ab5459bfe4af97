/*
 * Checks that articles added to the store are listed in insertion order and that tapping one opens
 * its detail with the right title, text and image.
 */
package com.mitadex.crikbase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArticalActivityTest extends ScreenTest {

    @Test
    public void articlesListAndOpenTheirDetail() throws Exception {
        String image = png();
        // This article has no image, but only the second row is opened.
        add("artical", "articalId", 1L, "image", null, "title", "Preview", "discription", "A");
        add("artical", "articalId", 2L, "image", image, "title", "Review", "discription", "Won");
        // Reaches the list as a user would: a match's score screen, then its Articles button.
        tap(score(1), "Articles");
        ArticalActivity articals = next(ArticalActivity.class);

        assertEquals(2, list(articals).getAdapter().getItemCount());
        assertEquals("Preview", rowText(articals, 0, R.id.textViewTitle));
        assertEquals("Review", rowText(articals, 1, R.id.textViewTitle));

        tapRow(articals, 1);
        ArticalDetailActivity detail = next(ArticalDetailActivity.class);
        assertEquals("Review", text(detail, R.id.textViewTitle));
        assertEquals("Won", text(detail, R.id.textViewDiscription));
        assertImage(detail.findViewById(R.id.imageViewImage));
    }
}
