/*
 * Launch activity that starts SecongPage from onCreate and then finishes itself, so it leaves the
 * back stack and Back from the grid exits the app.
 */
package com.Telsalor.city;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * Launcher: opens SecongPage and finishes. Holds the interstitial state that the screens share.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * These statics belong to no single screen and nothing here clears them; the tests reset all
     * three before each run.
     */
    public static int clickCounterAd = 0;
    public static InterstitialAd mInterstitialAd = null;
    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, SecongPage.class));
        finish();
    }
}
