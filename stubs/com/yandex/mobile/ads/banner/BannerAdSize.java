// Stand-in for the Yandex Mobile Ads SDK, which is not served here: only what this app calls.
package com.yandex.mobile.ads.banner;

import android.content.Context;

/** A sticky banner: the given width in dp, 50 dp high. */
public class BannerAdSize {
    private static final int STICKY_HEIGHT_DP = 50;
    private final int widthDp;

    private BannerAdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(widthDp);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(STICKY_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
    }
}
