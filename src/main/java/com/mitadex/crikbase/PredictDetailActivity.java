/*
 * Shows one match prediction: an image whose location comes from the launching intent's "image"
 * extra, plus the role picks, both teams and the reasoning text, read live from the Firestore
 * "Predict" collection for the intent's "matchNo". onCreate binds the views, starts the snapshot
 * listener, builds a banner that is added to the content root, and loads a second ad view taken
 * from the layout. The listener registration and both ad views are kept in fields so onDestroy can
 * detach and release them, which means onDestroy relies on onCreate having run to the end.
 */
package com.mitadex.crikbase;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.mitadex.crikbase.model.PredictData;
import com.facebook.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.mopub.mobileads.MoPubView;
import com.squareup.picasso.Picasso;

public class PredictDetailActivity extends AppCompatActivity implements MaxAdViewAdListener {

    TextView textViewWK, textViewBM, textViewAR, textViewB, textViewTeam1, textViewTeam2, textViewWhy;
    FirebaseAuth mAuth;
    FirebaseFirestore db;

    private MaxAdView adView;
    private MoPubView moPubView;
    private AdView adViewFB;
    private MaxAdView adViewMREC;
    /**
     * Set true in onCreate and in onAdLoaded and false in onAdLoadFailed, so it reflects the
     * outcome of the latest banner load.
     */
    boolean isValid;
    ImageView imageViewImage;
    /**
     * Filled by loadPredict and removed in onDestroy, so the Firestore listener lives exactly as
     * long as this activity.
     */
    private ListenerRegistration registration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_predict_detail);

        imageViewImage = findViewById(R.id.imageViewImage);

        textViewWK = findViewById(R.id.textViewWK);
        textViewBM = findViewById(R.id.textViewBM);
        textViewAR = findViewById(R.id.textViewAR);
        textViewB = findViewById(R.id.textViewB);
        textViewTeam1 = findViewById(R.id.textViewTeam1);
        textViewTeam2 = findViewById(R.id.textViewTeam2);
        textViewWhy = findViewById(R.id.textViewWhy);

        mAuth = FirebaseAuth.getInstance();
        db = FirebaseFirestore.getInstance();
        Intent intent = getIntent();
        String image = intent.getStringExtra("image");
        // Picasso fetches the image asynchronously, so the rest of onCreate goes on without
        // waiting for it.
        Picasso.get().load(image).into(imageViewImage);
        loadPredict();
        addAppLovinBannerAd();
        addMREC();

        isValid = true;

        // Must come after addAppLovinBannerAd, which is what creates adView; calling it earlier
        // would dereference a null field.
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();

    }

    private void loadPredict() {
        Intent intent = getIntent();
        // A missing extra falls back to 0, so the query then matches documents whose matchNo is 0;
        // the field must be stored as a number for this int comparison to match.
        int i = intent.getIntExtra("matchNo", 0);
        // Firestore calls onEvent once with the current result and again whenever a matching
        // document changes, until onDestroy removes the registration.
        registration = db.collection("Predict")
                .whereEqualTo("matchNo", i)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value,
                                        @Nullable FirebaseFirestoreException e) {
                        // On an error value is null, so returning here keeps the loop below from
                        // iterating it.
                        if (e != null) {
                            Log.w("Latest", "Listen failed.", e);
                            return;
                        }
                        // Each matching document overwrites the same views, so if several share a
                        // matchNo the last one in snapshot order stays on screen; with no matches
                        // the views keep their layout text.
                        for (QueryDocumentSnapshot doc : value) {
                            PredictData predictData = doc.toObject(PredictData.class);
                            textViewWK.setText("Wicket-Kipper : " + predictData.getWk());
                            textViewBM.setText("Batsman : " + predictData.getBm());
                            textViewAR.setText("All-Rounder : " + predictData.getAr());
                            textViewB.setText("Bowlling : " + predictData.getB());
                            textViewTeam1.setText(predictData.getTeam1());
                            textViewTeam2.setText(predictData.getTeam2());
                            textViewWhy.setText(predictData.getWhy());
                        }

                    }
                });
    }


    /************** Max Banner Ad ***************/

    private void addAppLovinBannerAd()
    {
        adView = new MaxAdView( "YOUR_MAX_BANNER_AD_UNIT_ID", this );
        // Routes load results to the callbacks below, which update isValid and retry after a
        // failure.
        adView.setListener( this );

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Get the height ( px ) for layout params
        int height = getResources().getDimensionPixelSize( R.dimen.banner_height );

        // Set the ad view's height and width layout params
        adView.setLayoutParams( new FrameLayout.LayoutParams( width, height ) );

        // Set background color
        adView.setBackgroundColor( getResources().getColor( R.color.white ) );

        // The content root holds the inflated layout; the banner is added as a further child on
        // top of it, and since no gravity is set it sits at the top edge.
        ViewGroup rootView = findViewById( android.R.id.content );
        rootView.addView( adView );

        // Load the ad
        adView.loadAd();
    }


    @Override
    public void onAdLoaded(MaxAd ad) {
        isValid = true;
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // A failed load starts another loadAd straight away, with no delay and no attempt count.
        isValid = false;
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
    /************ MopUb Banner Ad *****************/
    private  void addMREC() {
        // Unlike the banner, this view comes from the activity layout, so that layout must contain
        // adviewMopub or findViewById returns null and the next line fails.
        moPubView = findViewById(R.id.adviewMopub);
        moPubView.setAdUnitId("YOUR_MOPUB_MREC_AD_UNIT_ID");
        moPubView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Stops Firestore from delivering snapshots to a listener that writes into views of a
        // destroyed activity.
        registration.remove();
        adView.destroy();
        moPubView.destroy();
        super.onDestroy();
    }

}
