/*
 * Loads interstitial ads, plain or video, and shows the plain kind as soon as it is ready. The
 * constructor reads both position IDs from PrefsManager and builds one parameter set for each
 * kind. Each load creates a new ad in the shared interstitialAd field, replacing any earlier one.
 * The shared listener's onAdReady then calls showInterstitial on whichever ad that field holds.
 * The video path also attaches the media listener, whose callbacks only log.
 */
package com.jaldedor.ad.config;

import android.app.Activity;
import android.util.Log;

import com.ad.util.PrefsManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class InterstitialAdHelper {
    private String logTag = "VivoInterstailDdUtils";
    private Activity activity;
    private AdParams adParams;
    private AdParams videoAdParams;
    private String videoPositionId;
    private String interstitialPositionId;
    /**
     * Holds the most recently created ad; both show methods do nothing while it is null.
     */
    private UnifiedVivoInterstitialAd interstitialAd;
    private UnifiedVivoInterstitialAdListener interstitialListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.i(logTag, "插屏广告加载成功");
            // Showing here makes loadInterstitial a load-and-show call, so callers need no
            // separate show step for the plain ad.
            showInterstitial();
        }

        @Override
        public void onAdShow() {
            Log.i(logTag, "插屏广告展示成功");
        }

        @Override
        public void onAdClose() {
            Log.i(logTag, "插屏广告被关闭");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(logTag, "插屏广告加载失败:" + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.i(logTag, "插屏广告被点击");
        }
    };
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(logTag, "开始播放插屏视频广告");
        }

        @Override
        public void onVideoPlay() {
            Log.i(logTag, "播放插屏视频广告");
        }

        @Override
        public void onVideoPause() {
            Log.i(logTag, "暂停插屏视频广告");
        }

        @Override
        public void onVideoCompletion() {
            Log.i(logTag, "插屏视频广告播放完成");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(logTag, "播放插屏视频广告错误:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }
    };

    public InterstitialAdHelper(Activity activity) {
        this.activity = activity;
        // Each ID falls back to its default when PrefsManager has no value for its key.
        videoPositionId = PrefsManager.getInstance().getStringOrDefault("interstitial_video_position_id", "YOUR_INTERSTITIAL_VIDEO_POSITION_ID");
        interstitialPositionId = PrefsManager.getInstance().getStringOrDefault("interstitial_position_id", "YOUR_INTERSTITIAL_POSITION_ID");
        initAdParams();
    }

    private void initAdParams() {
        videoAdParams = new AdParams.Builder(videoPositionId).build();
        adParams = new AdParams.Builder(interstitialPositionId).build();
    }

    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.showAd();
        }
    }

    private void loadVideoInterstitial() {
        // Replaces any ad in the field; the video parameters and the media listener are what set
        // this path apart from loadInterstitial.
        interstitialAd = new UnifiedVivoInterstitialAd(activity, interstitialListener, videoAdParams);
        interstitialAd.setMediaListener(mediaListener);
        interstitialAd.loadVideoAd();
    }

    private void showVideoInterstitial() {
        if (interstitialAd != null) {
            // Unlike showAd, the video show call takes the activity to present in.
            interstitialAd.showVideoAd(activity);
        }
    }

    public void loadInterstitial() {
        // Creates a new ad on each call, so calling again drops the reference to the earlier one.
        interstitialAd = new UnifiedVivoInterstitialAd(activity, interstitialListener, adParams);
        interstitialAd.loadAd();
    }
}
