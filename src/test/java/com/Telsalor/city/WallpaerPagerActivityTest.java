/*
 * Starts the pager screen directly with a built intent carrying three URLs, skipping the grid. It
 * checks the start page with and without a position, then reuses SecongPageTest's helpers for the
 * banner, store and insets behavior, and finally that the back row finishes the screen.
 */
package com.Telsalor.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaerPagerActivityTest {
    private static final ArrayList<String> URLS = new ArrayList<>(Arrays.asList(
            "https://images.example/a.jpg", "https://images.example/b.jpg", "https://images.example/c.jpg"));

    private static WallpaerPagerActivity open(Intent intent) {
        WallpaerPagerActivity pager = Robolectric.buildActivity(WallpaerPagerActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return pager;
    }

    @Test
    public void opensAtGivenPosition() {
        // Position 2 of 3 URLs must open on the last page.
        Intent intent = new Intent().putExtra("pos", 2).putStringArrayListExtra("list", URLS);
        ViewPager viewPager = open(intent).findViewById(R.id.viewPager);
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(2, viewPager.getCurrentItem());
        View shown = null;
        // ViewPager keeps neighbouring pages as children; the visible one is the child whose left
        // edge equals the scroll offset, page 2 starting at twice the page width with no page
        // margin.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            if (viewPager.getChildAt(i).getLeft() == viewPager.getScrollX()) {
                shown = viewPager.getChildAt(i);
            }
        }
        assertTrue(shown instanceof ImageView);
    }

    @Test
    public void opensAtFirstPageWithoutPosition() {
        // With no pos extra the pager must start at page 0.
        ViewPager viewPager = open(new Intent().putStringArrayListExtra("list", URLS)).findViewById(R.id.viewPager);
        assertEquals(0, viewPager.getCurrentItem());
    }

    @Test
    public void bannerStoreInsetsAndBack() {
        WallpaerPagerActivity pager = open(new Intent().putStringArrayListExtra("list", URLS));
        SecongPageTest.assertBannerLoadedOnce(pager, R.id.spaceAdFullWallpaper);
        SecongPageTest.assertOpensStore(pager, R.id.textButton2);
        SecongPageTest.assertInsetsPad(pager, R.id.textMore2, R.id.frame2);
        // Tapping the back row must finish this activity, not start another one.
        pager.findViewById(R.id.linerImageBack).performClick();
        assertTrue(pager.isFinishing());
    }
}
