/*
 * Shows a banner ad inside a given FrameLayout. The constructor reads the refresh interval and
 * builds the ad parameters and layout once. showBanner then tears down any earlier banner, sets
 * the gravity and starts a load. The listener adds the view the SDK returns to the container when
 * it is ready and removes it on close, so the banner appears only after the asynchronous load
 * finishes.
 */
package com.jaldedor.ad.config;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ad.util.PrefsManager;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class BannerAdHelper {
    private String logTag = "VivoBannerDdUtils";
    private Activity activity;
    private FrameLayout container;
    /**
     * Read from PrefsManager under banner_ad_time, 15 when unset.
     */
    private int refreshIntervalSeconds;
    private AdParams adParams;
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Last view received from onAdReady; removeBanner uses it to detach the previous banner.
     */
    private View bannerView;
    private UnifiedVivoBannerAd bannerAd;
    private UnifiedVivoBannerAdListener bannerListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(View view) {
            Log.i(logTag, "banner广告准备好了");
            bannerView = view;
            if (bannerView != null) {
                // Adds the view with the shared layoutParams, so the gravity chosen by the latest
                // showBanner call applies.
                container.addView(bannerView, layoutParams);
            }
        }

        @Override
        public void onAdShow() {
            Log.i(logTag, "banner广告展示了");
        }

        @Override
        public void onAdClose() {
            Log.i(logTag, "banner广告关闭了");
            if (bannerView != null) {
                container.removeView(bannerView);
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(logTag, "banner广告加载失败：" + vivoAdError.getCode() + "  " + vivoAdError.getMsg());
        }

        @Override
        public void onAdClick() {
            Log.i(logTag, "banner广告被点击了");
        }
    };

    public BannerAdHelper(Activity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
        refreshIntervalSeconds = PrefsManager.getInstance().getIntOrDefault("banner_ad_time", 15);
        initParams();
    }

    private void initParams() {
        String bannerPositionId = "YOUR_BANNER_POSITION_ID";
        AdParams.Builder builder = new AdParams.Builder(bannerPositionId);
        builder.setRefreshIntervalSeconds(refreshIntervalSeconds);
        // 2 = landscape
        builder.setSplashOrientation(2);
        adParams = builder.build();
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    public void removeBanner() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        // The reference is cleared only when the view is attached; an unattached view stays
        // referenced.
        if (bannerView != null && bannerView.getParent() != null) {
            container.removeView(bannerView);
            bannerView = null;
        }
    }

    public void showBanner(String gravity) {
        removeBanner();
        // Only the exact string "bottom" gives bottom placement; any other value, null included,
        // places the banner at the top center.
        layoutParams.gravity = TextUtils.equals("bottom", gravity) ? Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL : Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        bannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerListener);
        bannerAd.loadAd();
    }
}
