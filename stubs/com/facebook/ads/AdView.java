/*
 * Plain stand-in for Facebook Audience Network's banner, an ad service: the app only declares one.
 */
package com.facebook.ads;

public class AdView {
}
