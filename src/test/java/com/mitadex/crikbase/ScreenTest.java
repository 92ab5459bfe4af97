/*
 * Gives the screen tests a common base: each test starts with an empty store and Picasso ready,
 * puts documents in through add, reaches screens by building MainActivity and tapping rows and
 * buttons, and reads what the screens show. A tap records an intent, and next() takes it and turns
 * it into a running activity.
 */
package com.mitadex.crikbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** What the screen tests share: an empty store, Picasso's provider, and the way from the start. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * The activities call getInstance too, so they see what add puts here.
     */
    final FirebaseFirestore db = FirebaseFirestore.getInstance();

    @Before
    public void emptyStore() {
        // Empties the store, so documents from an earlier test cannot appear in this test's lists.
        db.clear();
        // Picasso.get() takes its context from this provider, so it must be set up before any
        // screen loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Puts a document, given as field, value pairs, into a collection, as the server would. */
    void add(String collection, Object... fields) {
        Map<String, Object> document = new HashMap<>();
        // Fields come in name, value pairs: an odd count throws on fields[i + 1], and a name that
        // is not a String throws on the cast.
        for (int i = 0; i < fields.length; i += 2) {
            document.put((String) fields[i], fields[i + 1]);
        }
        // Listeners whose query matches hear of the document during this call.
        db.collection(collection).add(document);
    }

    /** From the start: the match list, that match's row (the last) tapped, its score screen. */
    ScoreActivity score(long matchNo) {
        add("matches", "matchNo", matchNo, "matchStatus", "Live");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The new match is the last row because the lists follow insertion order; with match 2
        // added first, score(9) taps row 1.
        tapRow(main, list(main).getAdapter().getItemCount() - 1);
        return next(ScoreActivity.class);
    }

    static Intent opened() {
        // Takes the next started intent off the queue, or gives null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The screen that the last tap opened, started with its intent. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = opened();
        // Fails when the tap opened another screen; when no screen was opened, intent is null and
        // this line throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Closes the screen: its onDestroy runs. */
    static void close(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    static RecyclerView list(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A RecyclerView creates row views only once it is laid out; 1080 by 20000 pixels leaves
        // room for every row the tests add, so findViewHolderForAdapterPosition finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    static String rowText(Activity activity, int position, int id) {
        // A position with no laid-out row gives no view holder, and this line throws.
        View row = list(activity).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static void tapRow(Activity activity, int position) {
        list(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the button labelled so, through its android:onClick. */
    static void tap(Activity activity, String label) {
        assertNotNull(label, click(activity.findViewById(android.R.id.content), label));
    }

    private static View click(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first: the first Button in child order whose text matches is clicked.
            if (child instanceof Button && label.contentEquals(((Button) child).getText())) {
                child.performClick();
                return child;
            }
            View found = child instanceof ViewGroup ? click((ViewGroup) child, label) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A PNG file of this run, as a file:// address. */
    static String png() throws IOException {
        File file = File.createTempFile("image", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file).toString();
    }

    /** Waits for Picasso, which delivers after a delay, to put an image in the view. */
    static void assertImage(ImageView view) throws InterruptedException {
        // Up to 100 rounds, each moving the main looper's clock 100 ms and sleeping 20 ms so
        // Picasso's background thread can finish; about 2 seconds of real time at most.
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(view.getDrawable());
    }
}
