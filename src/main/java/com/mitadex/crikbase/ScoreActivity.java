/*
 * Shows the live score of one match, read from the Firestore "score" collection for the intent's
 * "matchNo" and redrawn on every snapshot, and offers buttons leading to commentary, articles, the
 * points table and predictions. Three ad placements run alongside: a banner built in code on the
 * content root, a rectangle view from the layout, and an interstitial loaded in onCreate and
 * shown, when ready, at the start of each button handler. The listener registration and the ad
 * objects are fields that onCreate fills and onDestroy releases, so onDestroy depends on onCreate
 * having completed.
 */
package com.mitadex.crikbase;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.mitadex.crikbase.adaptor.CommentaryAdapter;
import com.mitadex.crikbase.model.ScoreData;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

public class ScoreActivity extends AppCompatActivity implements MaxAdViewAdListener,
        MoPubInterstitial.InterstitialAdListener {

    /**
     * Holds the same key that the code below passes as a string literal to getIntExtra and
     * putExtra.
     */
    public static final String MatchNo = "matchNo";
    public static final String TAG = "update";
    TextView textViewMatch, textViewScore, textViewOver, textViewStrike,
            textViewNonStrike, textViewBowlling, textViewWicket;
    FirebaseAuth mAuth;
    FirebaseFirestore db;

    boolean isValid;
    private MaxAdView adView;
    private MoPubView moPubView;
    int matchNo;
    ProgressBar loadingPB;
    private CommentaryAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Rebuilt by MoPubInterstitialAd after each failed load and whenever a show is attempted
     * before it is ready.
     */
    private MoPubInterstitial mInterstitial;
    private MaxInterstitialAd interstitialAd;
    private int retryAttempt;
    private ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        textViewMatch = findViewById(R.id.textViewMatch);
        textViewScore = findViewById(R.id.textViewScore);
        textViewOver = findViewById(R.id.textViewOver);
        textViewStrike = findViewById(R.id.textViewStrike);
        textViewNonStrike = findViewById(R.id.textViewNonStrike);
        textViewBowlling = findViewById(R.id.textViewBowlling);

        mAuth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();

        loadScore();
        addAppLovinBannerAd();
        // Starts loading the interstitial early so it has a chance to be ready before the first
        // button tap.
        MoPubInterstitialAd();
        addMREC();
        isValid = true;

        // Must follow addAppLovinBannerAd, which assigns adView.
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();

    }


    /*********************** Max App Banner ***********************/
    private void addAppLovinBannerAd() {
        adView = new MaxAdView("YOUR_MAX_BANNER_AD_UNIT_ID", this);
        adView.setListener(this);

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Get the height ( px ) for layout params
        int height = getResources().getDimensionPixelSize(R.dimen.banner_height);

        // Set the ad view's height and width layout params
        adView.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        // Set background color
        adView.setBackgroundColor(getResources().getColor(R.color.white));

        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(adView);

        // Load the ad
        adView.loadAd();
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        isValid = true;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        isValid = false;
        // A failed banner load immediately requests another, with no delay or attempt limit.
        adView.loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    /********************** MopUb Rectengel ad ***********************/
    private void addMREC() {
        // The rectangle view must exist in activity_score, otherwise findViewById returns null and
        // setAdUnitId fails.
        moPubView = findViewById(R.id.adviewMopub);
        moPubView.setAdUnitId("YOUR_MOPUB_MREC_AD_UNIT_ID");
        moPubView.loadAd();
    }

    /*********************** MopUb Interstitial Ad ****************************/

    private void MoPubInterstitialAd() {
        // Each call builds a new MoPubInterstitial and replaces the field, so any earlier instance
        // is destroyed first.
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
        mInterstitial = new MoPubInterstitial(ScoreActivity.this, "YOUR_MOPUB_INTERSTITIAL_AD_UNIT_ID");
        mInterstitial.setInterstitialAdListener(this);
        // Loading is asynchronous; the result arrives through onInterstitialLoaded or
        // onInterstitialFailed.
        mInterstitial.load();
    }


    private void showInterstitialAd()
    {
        // When the ad is not ready the current instance, including any load still in progress, is
        // destroyed and a fresh load begins, so a later tap may show it.
        if ( mInterstitial.isReady() )
        {
            mInterstitial.show();
        }else {
            MoPubInterstitialAd();
        }

    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        // A failed load at once rebuilds and reloads the interstitial, with no delay or retry
        // count.
        MoPubInterstitialAd();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {

    }

    /*********************** User Define Method **********************/

    private void loadScore() {
        Intent intent = getIntent();
        // The match number defaults to 0 when the extra is missing, and the query then looks for
        // matchNo 0.
        int i = intent.getIntExtra("matchNo", 0);
        registration = db.collection("score")
                .whereEqualTo("matchNo", i)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value,
                                        @Nullable FirebaseFirestoreException e) {
                        // value is null when an error is reported, so returning keeps the loop
                        // from iterating it.
                        if (e != null) {
                            Log.w("Latest", "Listen failed.", e);
                            return;
                        }
                        // Every matching document overwrites the same views, so with several
                        // documents for one match the last in snapshot order is shown.
                        for (QueryDocumentSnapshot doc : value) {
                            ScoreData scoreData = doc.toObject(ScoreData.class);
                            textViewMatch.setText(scoreData.getMatch());
                            // For example a score of 145 and a wicket count of 3 display as "Score
                            // : 145/3".
                            textViewScore.setText("Score : " + scoreData.getScore()
                                    + "/" + scoreData.getWicket());
                            textViewOver.setText("Over : " + scoreData.getOver());
                            textViewStrike.setText("Strike : " + scoreData.getStrike());
                            textViewNonStrike.setText("NonStrike : " + scoreData.getNonStrike());
                            textViewBowlling.setText("Bowlling : " + scoreData.getBowlling());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Detaching the listener first keeps snapshots from reaching views of a destroyed
        // activity.
        registration.remove();
        adView.destroy();
        moPubView.destroy();
        // Non-null here because onCreate always calls MoPubInterstitialAd, which assigns it.
        mInterstitial.destroy();
        super.onDestroy();
    }

    /**************** User Define Method *********************/


    public void commentary(View view) {
        // The interstitial is requested first, and the next activity is started in the same tap
        // whether or not an ad was shown.
        showInterstitialAd();
        // The match number is passed on from this activity's own intent so the commentary screen
        // queries the same match.
        Intent intent = getIntent();
        int i = intent.getIntExtra("matchNo", 0);
        Intent intent2 = new Intent(getApplicationContext(), CommentaryActivity.class);
        intent2.putExtra("matchNo", i);
        startActivity(intent2);
    }

    public void artical(View view) {
        showInterstitialAd();
        Intent intent2 = new Intent(this, ArticalActivity.class);
        startActivity(intent2);
    }

    public void pointTable(View view) {
        showInterstitialAd();
        Intent intent2 = new Intent(this, PointTableActivity.class);
        startActivity(intent2);
    }

    public void app(View view) {
        showInterstitialAd();
        // This button only shows the interstitial attempt and a toast; no activity is started.
        Toast.makeText(this, "Available Soon", Toast.LENGTH_SHORT).show();
    }

    public void predict(View view) {
        showInterstitialAd();
        Intent intent2 = new Intent(this, PredictActivity.class);
        startActivity(intent2);
    }
}
