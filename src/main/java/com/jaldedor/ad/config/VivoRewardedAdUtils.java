/*
 * Loads a vivo rewarded video, shows it as soon as it is ready, and reports the outcome to the
 * Cocos JavaScript side. It does this by evaluating window.AndroidEvent.<callbackName>(code) on
 * the GL thread. Code 0 means the ad failed, 1 that the video played to the end, and 2 that it was
 * closed after starting but before finishing. loadRewardAd is called once per ad: it stores the
 * callback name, resets the two playback flags that the media listener sets and onAdClose reads,
 * and starts the load.
 */
package com.jaldedor.ad.config;

import android.util.Log;

import com.ad.util.PrefsManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class VivoRewardedAdUtils {
    private String tag = "VivoRewardedAdUtils";
    // 是否完整播放完成
    private boolean videoCompleted = false;
    // 视频是否已开始播放
    private boolean videoStarted = false;
    /**
     * Set by each loadRewardAd and read when callbacks fire, so every later callback uses the most
     * recent name.
     */
    private String callbackName;
    
    private Cocos2dxActivity cocosActivity;
    
    private UnifiedVivoRewardVideoAd rewardVideoAd;
    private AdParams adParams;
    
    public VivoRewardedAdUtils(Cocos2dxActivity cocosActivity) {
        this.cocosActivity = cocosActivity;
        initAdParams();
    }
    
    private void initAdParams() {
        String videoPositionId = PrefsManager.getInstance().getStringOrDefault(
                "video_position_id", "YOUR_VIDEO_POSITION_ID");
        adParams = new AdParams.Builder(videoPositionId).build();
    }
    
    private UnifiedVivoRewardVideoAdListener rewardAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdClick() {
            Log.i(tag, "激励视频广告被点击");
        }

        @Override
        public void onAdClose() {
            Log.i(tag, "激励视频广告被关闭");
            // 如果已开始播放但没有完整播放完成，则触发取消
            if(videoStarted && !videoCompleted) {
                cocosActivity.runOnGLThread(new Runnable() {
                    public void run(){
                        // For example a callback name of onReward evaluates
                        // window.AndroidEvent.onReward(2); a close after completion sends nothing,
                        // since 1 was already sent.
                        String formatStr = "window.AndroidEvent." + callbackName + "(2);";
                        Cocos2dxJavascriptJavaBridge.evalString(formatStr);
                    }
                });
            }
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(tag, "激励视频广告加载失败:" + vivoAdError.toString());
            cocosActivity.runOnGLThread(new Runnable() {
                public void run(){
                    // Code 0 is sent for any load failure, whatever the playback flags hold.
                    String formatStr = "window.AndroidEvent." + callbackName + "(0);";
                    Cocos2dxJavascriptJavaBridge.evalString(formatStr);
                }
            });
        }

        @Override
        public void onAdReady() {
            Log.i(tag, "激励视频广告加载成功");
            if(rewardVideoAd != null) {
                // Shown right away once loaded, so callers have no separate show step; the null
                // check skips showing when no ad object is stored.
                rewardVideoAd.showAd(cocosActivity);
            }
        }

        @Override
        public void onAdShow() {
            Log.i(tag, "激励视频广告展示成功");
        }
    };
    
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCompletion() {
            // Set before the report is posted, so a later onAdClose sees the completion and sends
            // no code 2.
            videoCompleted = true;
            Log.i(tag, "激励视频视频广告播放完成");
            cocosActivity.runOnGLThread(new Runnable() {
                public void run(){
                    String formatStr = "window.AndroidEvent." + callbackName + "(1);";
                    Cocos2dxJavascriptJavaBridge.evalString(formatStr);
                }
            });
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(tag, "播放激励视频视频广告错误:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoPause() {
            Log.i(tag, "暂停激励视频视频广告");
        }

        @Override
        public void onVideoPlay() {
            Log.i(tag, "播放激励视频视频广告");
        }

        @Override
        public void onVideoStart() {
            Log.i(tag, "开始播放激励视频视频广告");
            // If the ad is closed before this fires, onAdClose sends nothing.
            videoStarted = true;
        }
    };
    
    public void loadRewardAd(String callback) {
        callbackName = callback;
        // Both flags are reset here, so a previous ad's playback never counts for the new one.
        videoCompleted = false;
        videoStarted = false;
        // A new ad object is built on every call, reusing the params and the two listener fields.
        rewardVideoAd = new UnifiedVivoRewardVideoAd(cocosActivity, adParams, rewardAdListener);
        rewardVideoAd.setMediaListener(mediaListener);
        rewardVideoAd.loadAd();
    }
}
