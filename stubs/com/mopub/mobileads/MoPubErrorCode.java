/*
 * Plain stand-in for MoPub's error codes, an ad service: no ad is ever served, so none fails.
 */
package com.mopub.mobileads;

public enum MoPubErrorCode {
}
