/*
 * Robolectric tests that reach the grid as the app does, through MainActivity, and drive it with
 * clicks and main-looper idles. openGrid and the three static assert helpers are also called by
 * WallpaerPagerActivityTest, so both screens are checked for the same banner, store and insets
 * behavior. The interstitial counter, ad and loader are statics on MainActivity, so the @Before
 * reset gives every test a zero counter and no ad or loader.
 */
package com.Telsalor.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SecongPageTest {

    @Before
    public void resetSharedState() {
        MainActivity.clickCounterAd = 0;
        MainActivity.mInterstitialAd = null;
        MainActivity.mInterstitialAdLoader = null;
    }

    /** Starts the app at MainActivity and opens the screen it starts, as the app does. */
    static SecongPage openGrid() {
        // setup() runs create, start and resume; since MainActivity starts SecongPage in onCreate,
        // the intent is recorded on its shadow.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        SecongPage page = Robolectric.buildActivity(SecongPage.class, next).setup().get();
        // Idling runs posted work, such as the banner's load answer and the grid's first layout,
        // so cell holders exist on return.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The banner job of both screens: spacer height, unit id after the first layout, one load. */
    static void assertBannerLoadedOnce(Activity activity, int spacerId) {
        BannerAdView banner = activity.findViewById(R.id.adContainerView);
        // Expected spacer height is the sticky banner height: 50 dp times density, rounded; at
        // density 1.0 that is 50 px, at 2.625 it is 131.25, rounded to 131.
        assertEquals(BannerAdSize.stickySize(activity, 0).getHeightInPixels(activity),
                activity.findViewById(spacerId).getLayoutParams().height);
        assertEquals(activity.getString(R.string.Banner_Ad_Unit_ID), banner.getAdUnitId());
        // A second layout pass after changing the id must keep the new value, proving the screen
        // sets the unit id only after the first layout.
        banner.setAdUnitId("changed after the first load");
        banner.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("changed after the first load", banner.getAdUnitId());
    }

    /** The "other apps" job of both screens: the developer page, in the Play Store app only. */
    static void assertOpensStore(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper", intent.getDataString());
        // Limiting the intent to this package means only the store app can resolve it, not a
        // browser.
        assertEquals("com.android.vending", intent.getPackage());
    }

    /** The edge-to-edge job of both screens: bar insets pad the top text and the bottom frame. */
    static void assertInsetsPad(Activity activity, int topId, int bottomId) {
        View root = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Top and bottom insets differ (24 and 48 px), so swapped paddings fail.
        ViewCompat.dispatchApplyWindowInsets(root, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 24, 0, 48)).build());
        assertEquals(24, activity.findViewById(topId).getPaddingTop());
        assertEquals(48, activity.findViewById(bottomId).getPaddingBottom());
    }

    @Test
    public void bannerStoreAndInsets() {
        SecongPage page = openGrid();
        assertBannerLoadedOnce(page, R.id.SpaceAdsSecondPage);
        assertOpensStore(page, R.id.textGoMarketSecondPage);
        assertInsetsPad(page, R.id.textMore1, R.id.frame1);
    }

    @Test
    public void gridHoldsSixtyUrlsInThreeColumns() {
        SecongPage page = openGrid();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        // 60 items in 3 spans is 20 rows; only the first rows get holders, so position 59 needs a
        // scroll and idle first.
        assertEquals(60, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertBoundToOwnUrl(grid, 0);
        assertBoundToOwnUrl(grid, 4);
        grid.scrollToPosition(59);
        shadowOf(Looper.getMainLooper()).idle();
        assertBoundToOwnUrl(grid, 59);
    }

    private static void assertBoundToOwnUrl(RecyclerView grid, int position) {
        View cell = grid.findViewHolderForAdapterPosition(position).itemView;
        // The check relies on the string form of Glide's request, stored under this tag,
        // containing "[model=<url>,".
        Object request = cell.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // URLs are numbered from 1: position 0 expects cityscape1.jpg, position 59
        // cityscape60.jpg.
        String url = "https://images.example/cityscape/cityscape" + (position + 1) + ".jpg";
        assertTrue(String.valueOf(request), String.valueOf(request).contains("[model=" + url + ","));
    }

    @Test
    public void tapOpensPagerAtThatPosition() {
        SecongPage page = openGrid();
        RecyclerView grid = page.findViewById(R.id.rcvMain);
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WallpaerPagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("pos", -1));
        ArrayList<String> list = intent.getStringArrayListExtra("list");
        assertEquals(60, list.size());
        assertEquals("https://images.example/cityscape/cityscape5.jpg", list.get(4));
    }

    @Test
    public void everySecondTapLoadsAndShowsTheInterstitial() {
        SecongPage page = openGrid();
        // Trace: after tap 1 no ad exists; tap 2 starts a load that lands on idle unshown; of taps
        // 3 and 4 exactly one shows the held ad, and the next idle delivers a different ad object.
        View cell = ((RecyclerView) page.findViewById(R.id.rcvMain)).findViewHolderForAdapterPosition(0).itemView;
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(MainActivity.mInterstitialAd);
        cell.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Object firstAd = MainActivity.mInterstitialAd;
        assertNotNull(firstAd);
        // A show is detected by the line InterstitialAd.show logs under the YandexAds tag.
        assertTrue(ShadowLog.getLogsForTag("YandexAds").isEmpty());
        cell.performClick();
        cell.performClick();
        assertEquals(1, ShadowLog.getLogsForTag("YandexAds").size());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(firstAd, MainActivity.mInterstitialAd);
    }

    @Test
    public void destroyedGridStartsNoInterstitialLoad() {
        // Destroyed before any tap, the screen must not create the shared loader, even on the
        // second call, where a live screen would load.
        SecongPage page = Robolectric.buildActivity(SecongPage.class).setup().destroy().get();
        page.showInterstitial();
        page.showInterstitial();
        assertNull(MainActivity.mInterstitialAdLoader);
    }

    @Test
    public void rateDialogOnThirdLaunch() {
        // Clearing AppRate's stored settings restarts its launch count, so the dialog stays hidden
        // for two launches and shows on the third.
        AppRate.with(Robolectric.buildActivity(MainActivity.class).get()).clearSettingsParam();
        openGrid();
        openGrid();
        assertNull(ShadowDialog.getLatestDialog());
        openGrid();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privacyClickOpensInfoPage() {
        SecongPage page = openGrid();
        page.findViewById(R.id.PrivacyClick).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(InfoPage.class.getName(), intent.getComponent().getClassName());
        InfoPage info = Robolectric.buildActivity(InfoPage.class, intent).setup().get();
        assertEquals(info.getString(R.string.privacy_text),
                ((TextView) info.findViewById(R.id.privacyText)).getText().toString());
    }
}
