package com.Telsalor.city;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.city.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

/**
 * Full-screen pager over the image list passed in the Intent, opened at the page given by "pos".
 * Its banner setup matches SecongPage.
 */
public class WallpaerPagerActivity extends AppCompatActivity {
    int pos;
    ArrayList<String> allImageList = new ArrayList<>();

    // Переменная ActivityWallpaerPagerBinding для хранения ссылки на макет этого действия.
    private ActivityWallpaerPagerBinding mBinding;

    // Mediation Yandex Ads ( Bannera )
    private BannerAdView mediation_banner_yandex = null;

    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Для View Biding
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());

        // Установите контентное представление действия в корневой элемент макета
        View view = mBinding.getRoot();
        setContentView(view);

        //Включаем режим работы приложения на весь экран
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        //Обрабатываем все интеты полосы телефона
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (view1, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Pads the top text below the status bar and the bottom frame above the navigation
            // bar, since the layout draws under both. The insets are passed on unconsumed.
            mBinding.textMore2.setPadding(0,insets.top,0,0);
            mBinding.frame2.setPadding(0,0,0,insets.bottom);
            return windowInsets;
        });

        //Загружаем баннер после первой разметки контейнера, когда известна его ширина
        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on first call so the banner is loaded once, not on every layout pass.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //Создаем представление баннера Yandex ADS
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });

        //Получаем высоту баннера и его размеры()
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // The spacer is sized before the first layout, so the height comes from the display-width
        // fallback in getAdSize.
        mBinding.spaceAdFullWallpaper.requestLayout();

        //Получаем позицию из Intent
        pos = getIntent().getIntExtra("pos", 0);

        //Получаем список картинок из Intent
        allImageList = getIntent().getStringArrayListExtra("list");

        //Создаем пагер адаптер
        PagerAdapter pagerAdapter = new PagerAdapter(this, allImageList);
        // getStringArrayListExtra returns null when "list" is absent, and that null is what
        // reaches the adapter.
        mBinding.viewPager.setAdapter(pagerAdapter);
        // The position is applied after the adapter is set, because the pager needs pages to
        // select one. A missing "pos" opens the first image.
        mBinding.viewPager.setCurrentItem(pos);

        //Открываем наши приложения в Google Play
        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
                // Restricted to the Play Store app package.
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        });

        //Нажатие на кнопку возврата на предыдущий экран
        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Behaves the same as the system back action.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The banner holds this activity through its listener, so it is released here.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        super.onDestroy();
    }

    //Получает размер рекламного баннера
    private BannerAdSize getAdSize() {
        //Определить плотность экрана Android
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        //получает ширину контейнера баннера
        int deviceWidth = mBinding.adContainerView.getWidth();
        //Если ноль, используйте полную ширину дисплея
        if (deviceWidth == 0) {
            // A width of 0 means the container has not been laid out yet.
            deviceWidth = displayMetrics.widthPixels;
        }
        //Плотность экрана для перевода пикселей в dp
        float scaleDensity = displayMetrics.density;
        // Pixels divided by density gives dp. For example, 720 px at density 2.0 is 360 dp.
        return BannerAdSize.stickySize(this, Math.round(deviceWidth / scaleDensity));
    }

    //Показываем Банеры YANDEX
    private BannerAdView   loadBannerAd(@NonNull final BannerAdSize adSize) {
        // The container itself serves as the banner view.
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
                        // This runs only if the activity was destroyed before the ad finished
                        // loading.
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
        // A default request; failures are ignored and not retried.
        final AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.loadAd(adRequest);
        return bannerAdView;
    }

}
