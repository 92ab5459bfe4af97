/*
 * Plain stand-in for AppLovin MAX's interstitial, an ad service: the app only declares one.
 */
package com.applovin.mediation.ads;

public class MaxInterstitialAd {
}
