// Stand-in for the Yandex Mobile Ads SDK, which is not served here: only what this app calls.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.util.Log;

/** A loaded full-screen ad; showing it only logs. */
public class InterstitialAd {
    private final String adUnitId;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void show(Activity activity) {
        Log.i("YandexAds", "Interstitial " + adUnitId + " shown on " + activity.getClass().getSimpleName());
    }
}
