/*
 * Inflates activity_wallpaer_pager on its own, then looks up the pager, text rows, back row,
 * bottom frame, spacer and banner once each and exposes them as public fields. getRoot returns the
 * inflated FrameLayout for use as the content view. If the layout drops one of these ids the
 * matching field is null, and if a view's type changes the constructor throws ClassCastException.
 */
package com.Telsalor.city.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.Telsalor.city.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for layout/activity_wallpaer_pager.xml, one field for each view WallpaerPagerActivity reads. */
public final class ActivityWallpaerPagerBinding {
    private final FrameLayout rootView;
    public final ViewPager viewPager;
    public final TextView textMore2;
    public final LinearLayout linerImageBack;
    public final TextView textButton2;
    public final FrameLayout frame2;
    public final Space spaceAdFullWallpaper;
    public final BannerAdView adContainerView;

    private ActivityWallpaerPagerBinding(FrameLayout rootView) {
        this.rootView = rootView;
        viewPager = rootView.findViewById(R.id.viewPager);
        textMore2 = rootView.findViewById(R.id.textMore2);
        linerImageBack = rootView.findViewById(R.id.linerImageBack);
        textButton2 = rootView.findViewById(R.id.textButton2);
        frame2 = rootView.findViewById(R.id.frame2);
        spaceAdFullWallpaper = rootView.findViewById(R.id.spaceAdFullWallpaper);
        adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    public static ActivityWallpaerPagerBinding inflate(LayoutInflater inflater) {
        // The root element of the layout must be a FrameLayout for this cast; no parent is given,
        // so root layout params wait until attachment.
        return new ActivityWallpaerPagerBinding((FrameLayout) inflater.inflate(R.layout.activity_wallpaer_pager, null, false));
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
