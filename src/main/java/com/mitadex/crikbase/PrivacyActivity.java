/*
 * Displays the privacy page bundled in the app's assets inside a WebView with JavaScript enabled,
 * and adds a banner ad over the content root. onCreate has to create the banner before making it
 * visible and starting auto-refresh, and onDestroy releases it. The load callbacks keep isValid in
 * step with the latest banner result and request a new ad when one fails.
 */
package com.mitadex.crikbase;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;

public class PrivacyActivity extends AppCompatActivity implements MaxAdViewAdListener {

    WebView mywebView;
    private MaxAdView adView;
    boolean isValid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        mywebView = findViewById(R.id.webview);
        WebSettings webSettings = mywebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        mywebView.loadUrl("file:///android_asset/privacy.html");
        // A plain WebViewClient keeps links tapped in the page loading inside this WebView rather
        // than being handed to an external browser.
        mywebView.setWebViewClient(new WebViewClient());

        addAppLovinBannerAd();
        isValid = true;

        // Depends on addAppLovinBannerAd having assigned adView just above.
        adView.setVisibility(View.VISIBLE);
        adView.startAutoRefresh();
    }


    /**************Max Banner Ad ******************************/

    private void addAppLovinBannerAd()
    {
        adView = new MaxAdView( "YOUR_MAX_BANNER_AD_UNIT_ID", this );
        adView.setListener( this );

        // Stretch to the width of the screen
        int width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Get the height ( px ) for layout params
        int height = getResources().getDimensionPixelSize( R.dimen.banner_height );

        // Set the ad view's height and width layout params
        adView.setLayoutParams( new FrameLayout.LayoutParams( width, height ) );

        // Set background color
        adView.setBackgroundColor( getResources().getColor( R.color.white ) );

        ViewGroup rootView = findViewById( android.R.id.content );
        // The banner becomes a child of the content root next to the inflated layout, drawn over
        // its top edge.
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
        // Each failure immediately requests a new ad, with no delay or limit on attempts.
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

    @Override
    protected void onDestroy() {
        // adView is non-null here only because onCreate created it unconditionally.
        adView.destroy();
        super.onDestroy();
    }
}
