/*
 * Shows a three-column grid of 60 remote cityscape image links, with a sticky Yandex banner at the
 * bottom, edge-to-edge padding, a rating prompt and buttons for the Play Store developer page and
 * the privacy page. onCreate wires all of this up. The banner loads only after its container's
 * first layout, while the spacer under the content is sized at once from the same getAdSize
 * calculation. Interstitial ads go through static fields on MainActivity that other screens share:
 * showInterstitial counts clicks, shows a ready ad on every second call and then calls
 * reloadInterstitialAds, which builds a new loader whose listener stores the next ad, and
 * loadInterstitialAd sends the request. onDestroy destroys the banner, then detaches and clears
 * the shared loader.
 */
package com.Telsalor.city;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.city.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {
    /**
     * Filled with the 60 URLs in onCreate and handed to the grid adapter; each activity instance
     * starts with an empty list, so the links are added once per onCreate.
     */
    ArrayList<String> imgArrylist = new ArrayList<>();
    // Mediation Yandex ADS ( Bannera )
    private BannerAdView mediation_banner_yandex = null;
    /**
     * Set in onCreate before any listener runs; every view lookup below, including those inside
     * the layout and ad callbacks, goes through this binding.
     */
    private ActivitySecongPageBinding mBinding;

    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view inflated here becomes the content view, so the binding's fields point at the
        // views actually on screen.
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setContentView(view);

        //Включаем режим работы приложения на весь экран
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        //Обрабатываем все интеты полосы телефона
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (view1, windowInsets) -> {
            // With decor fitting turned off, the content draws under the status and navigation
            // bars, so their sizes are read here and applied as padding.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Top padding keeps this text below the status bar, and the bottom padding on frame1
            // keeps the frame above the navigation bar; the insets are returned unconsumed so
            // child views can still receive them.
            mBinding.textMore1.setPadding(0,insets.top,0,0);
            mBinding.frame1.setPadding(0,0,0,insets.bottom);
            return windowInsets;
        });

        // Загружаем баннер после первой разметки контейнера, когда известна его ширина
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // A global layout callback fires on every layout pass, so it is removed first;
                // this makes the banner load only once, after the container has a real width.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Create a banner ad view.
                //Создаем представление баннера Yandex
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        //Получаем высоту баннера и его размеры()
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // This runs before the first layout, so getAdSize sees a container width of 0 and falls
        // back to the full display width; the spacer therefore reserves the banner's height ahead
        // of time, so the grid does not shift when the ad appears.
        mBinding.SpaceAdsSecondPage.requestLayout();

        // Настраиваем показ RATING
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // Only logs the index of the rating dialog button that was pressed; the
                        // rating library handles the choice itself.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);

        //Действие на кнопку GO try our other apsp
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                // Limiting the intent to the Play Store app package opens the developer page there
                // instead of offering a browser.
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        //Действие на кнопку ниженего меню PRIVACY
        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens InfoPage as a new activity on top of this one; this screen stays in the
                // back stack.
                Intent intent = new Intent(SecongPage.this, InfoPage.class);
                startActivity(intent);
            }
        });

        //Добавляем все картинки в массив
        imgArrylist.add("https://images.example/cityscape/cityscape1.jpg");
        // The links follow one numbering pattern from 1 to 60, and their order here is the order
        // of the grid cells.
        imgArrylist.add("https://images.example/cityscape/cityscape2.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape3.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape4.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape5.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape6.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape7.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape8.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape9.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape10.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape11.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape12.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape13.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape14.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape15.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape16.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape17.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape18.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape19.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape20.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape21.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape22.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape23.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape24.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape25.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape26.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape27.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape28.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape29.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape30.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape31.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape32.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape33.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape34.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape35.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape36.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape37.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape38.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape39.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape40.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape41.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape42.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape43.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape44.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape45.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape46.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape47.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape48.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape49.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape50.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape51.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape52.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape53.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape54.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape55.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape56.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape57.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape58.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape59.jpg");
        imgArrylist.add("https://images.example/cityscape/cityscape60.jpg");

        // Three columns, so the 60 images fill 20 rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter gets this activity as its context together with the list filled above.
        RecyclerViewAdapter allImageAdapter = new RecyclerViewAdapter(this, imgArrylist);
        mBinding.rcvMain.setAdapter(allImageAdapter);

    }

    @Override
    protected void onDestroy() {
        // The banner and the shared loader's listener hold this activity, so both are released.
        if (mediation_banner_yandex != null) {
            // Destroys the view that loadBannerAd returned, which is the binding's own
            // adContainerView.
            mediation_banner_yandex.destroy();
        }
        if (MainActivity.mInterstitialAdLoader != null) {
            // The listener is detached before the static field is cleared, so a load still in
            // progress on this loader no longer reaches an anonymous listener that belongs to this
            // activity.
            MainActivity.mInterstitialAdLoader.setAdLoadListener(null);
            MainActivity.mInterstitialAdLoader = null;
        }
        super.onDestroy();
    }

    //INTERS ADS TEMPLATE BEGIN

    //Показываем Интерстиальную рекламу не часто
    public void showInterstitial() {
        //Счётчик кликов
        MainActivity.clickCounterAd++;
        //Проверка, кратно 2
        if (MainActivity.clickCounterAd % 2 == 0) {
            //показывать рекламу если она готова
            if (MainActivity.mInterstitialAd != null) {
                // The counter is static and shared, so odd calls (1, 3, 5) do nothing and even
                // calls (2, 4, 6) show the loaded ad. An ad is shown once, so the field is cleared
                // after show. A new load starts on every even call, even if no ad was ready to show.
                MainActivity.mInterstitialAd.show(this);
                MainActivity.mInterstitialAd = null;
            }
            // Начать подготовку следующей рекламы
            reloadInterstitialAds();
        }
    }

    //Начать загрузку следующей рекламы
    public void reloadInterstitialAds() {
        // The new loader takes this activity as its context, so no load is started once the
        // activity is destroyed; the shared loader then stays as it was.
        if (!isDestroyed()) {
            // This replaces any loader created earlier, by this screen or another, in the shared
            // static field.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The ad is stored in the shared field, and the next even-numbered
                    // showInterstitial call shows it.
                    MainActivity.mInterstitialAd = interstitialAd;
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                    // A failure is only logged, so mInterstitialAd stays null; the next even call
                    // shows nothing and starts another load.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + adRequestError.getDescription());
                }
            });
            // Runs after the listener is attached, so the result of this request is delivered to
            // it.
            loadInterstitialAd();
        } else {
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    //Запускаем загрузку интерстициальной рекламы
    public void loadInterstitialAd() {
        // The null check is needed because onDestroy, here or on another screen, can set the
        // shared loader to null.
        if (MainActivity.mInterstitialAdLoader != null) {
            // The ad unit id comes from a string resource, so it can change without touching this
            // code.
            final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }


    ///INTERS ADS TEMPLATE END



     /*Банеры BEGIN*/

    // Получает размер рекламного баннера YANDEX
    private BannerAdSize getAdSize() {
        //Определить плотность экрана Android
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        //получает ширину контейнера баннера
        int deviceWidth = mBinding.adContainerView.getWidth();

        //Если ноль, используйте полную ширину дисплея
        if (deviceWidth == 0) {
            // The width is 0 before the first layout, for example during the spacer sizing in
            // onCreate.
            deviceWidth = displayMetrics.widthPixels;
        }

        //Плотность экрана для перевода пикселей в dp
        float scaleDensity = displayMetrics.density;
        // The pixel width is converted to dp, for example 1080 px at density 2.75 gives 392.7,
        // rounded to 393 dp; the int divided by the float gives a float before Math.round.
        return BannerAdSize.stickySize(this, Math.round(deviceWidth / scaleDensity));
    }

    //Показываем Банеры YANDEX ADS Здесь
    private BannerAdView loadBannerAd(@NonNull final BannerAdSize adSize) {
        // The container in the layout is itself a BannerAdView, so no new view is created and the
        // returned object is that same view.
        final BannerAdView bannerAdView = mBinding.adContainerView;
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                //если активити на уничтожении
                if (isDestroyed()) {
                    //проверяем, создан ли баннер
                    if (mediation_banner_yandex != null) {
                        // Handles a load that finishes after the activity is destroyed; the banner
                        // is destroyed here only if the field has already been set.
                        mediation_banner_yandex.destroy();
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }
        });

        // A plain request with no extra parameters; the size and ad unit set above decide what is
        // requested.
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        // The caller stores this in mediation_banner_yandex, which onDestroy and the onAdLoaded
        // callback then use.
        return bannerAdView;
    }
    /*Банеры END*/

}
