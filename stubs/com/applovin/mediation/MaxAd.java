/*
 * Plain stand-in for AppLovin MAX's ad, an ad service: no ad is ever served.
 */
package com.applovin.mediation;

public interface MaxAd {
}
