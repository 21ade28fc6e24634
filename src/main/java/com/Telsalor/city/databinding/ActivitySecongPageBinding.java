/*
 * Inflates activity_secong_page without a parent and resolves each needed view by id exactly once,
 * in the constructor, keeping it in a public field for the activity. getRoot hands back the
 * inflated LinearLayout to be set as the content view. An id missing from the layout leaves its
 * field null, and a view of another type fails with ClassCastException at its assignment.
 */
package com.Telsalor.city.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Telsalor.city.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/** View binding for layout/activity_secong_page.xml, one field for each view SecongPage reads. */
public final class ActivitySecongPageBinding {
    private final LinearLayout rootView;
    public final TextView textMore1;
    public final TextView textGoMarketSecondPage;
    public final RecyclerView rcvMain;
    public final TextView PrivacyClick;
    public final FrameLayout frame1;
    public final Space SpaceAdsSecondPage;
    public final BannerAdView adContainerView;

    private ActivitySecongPageBinding(LinearLayout rootView) {
        this.rootView = rootView;
        textMore1 = rootView.findViewById(R.id.textMore1);
        textGoMarketSecondPage = rootView.findViewById(R.id.textGoMarketSecondPage);
        rcvMain = rootView.findViewById(R.id.rcvMain);
        PrivacyClick = rootView.findViewById(R.id.PrivacyClick);
        frame1 = rootView.findViewById(R.id.frame1);
        SpaceAdsSecondPage = rootView.findViewById(R.id.SpaceAdsSecondPage);
        adContainerView = rootView.findViewById(R.id.adContainerView);
    }

    public static ActivitySecongPageBinding inflate(LayoutInflater inflater) {
        // With a null parent the root's XML layout params are not resolved until it is attached;
        // the cast requires the layout's root element to be a LinearLayout.
        return new ActivitySecongPageBinding((LinearLayout) inflater.inflate(R.layout.activity_secong_page, null, false));
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
