/*
 * Hosts a splash-ad screen that leads into the game activity. onCreate calls initAdParams to fill
 * a shared builder from PrefsManager values, and loadSplashAd must then run to build and load the
 * ad from that builder. The listener routes each outcome to jumpToGame. A missing ad closes it and
 * jumps. Dismissal jumps unless the ad was clicked. A click jumps shortly after, or, if the
 * activity pauses first, on the next onResume.
 */
package com.jaldedor.ad.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;

import com.ad.util.PrefsManager;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class BaseSplashActivity extends Activity {
    /**
     * Set by the click callback; once true, dismissal no longer jumps and onResume does instead.
     */
    public boolean adClicked = false;
    /**
     * Set by onPause; the delayed click jump reads it to tell whether the click took the user to
     * another screen.
     */
    public boolean paused = false;
    private static final String TAG = "SplashActivity";
    protected SplashAdParams.Builder adParamsBuilder;
    protected VivoSplashAd splashAd;
    private int startCount = 0;
    private Handler handler = new Handler();
    private SplashAdListener adListener = new SplashAdListener() {
        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD 没有广告:" + error.getErrorMsg());
            if (splashAd != null) {
                splashAd.close();
            }
            jumpToGame();
        }

        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent 广告展示成功");
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked 广告被点击");
            adClicked = true;
            // Waits 200 ms so that a click which opens another screen has time to pause this one;
            // if it has, onResume handles the jump instead.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!paused) {
                        jumpToGame();
                    }
                }
            }, 200);
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed 广告消失");
            jumpIfNotClicked();
        }
    };

    /**
     * Keeps a dismissal that follows a click from starting a second jump, since the clicked path
     * already jumps through the delayed runnable or onResume.
     */
    private void jumpIfNotClicked() {
        if (!adClicked) {
            jumpToGame();
        }
    }

    protected void initAdParams() {
        // Each value falls back to its default when PrefsManager has none; the fetch timeout
        // defaults to 3.
        adParamsBuilder = new SplashAdParams.Builder(PrefsManager.getInstance().getStringOrDefault("splash_position_id", "YOUR_SPLASH_POSITION_ID"));
        adParamsBuilder.setFetchTimeout(PrefsManager.getInstance().getIntOrDefault("splash_ad_time", 3));
        adParamsBuilder.setAppTitle(PrefsManager.getInstance().getStringOrDefault("app_title", "开心消消乐"));
        adParamsBuilder.setAppDesc(PrefsManager.getInstance().getStringOrDefault("app_desc", "娱乐休闲首选游戏"));
        adParamsBuilder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com?i=12",
                "test"));
        // 1 = portrait
        adParamsBuilder.setSplashOrientation(1);
    }

    protected void loadSplashAd(Activity activity) {
        // Reads adParamsBuilder, so this must run after initAdParams, which onCreate calls; before
        // that the builder is null.
        splashAd = new VivoSplashAd(activity, adListener, adParamsBuilder.build());
        splashAd.loadAd();
    }

    protected void jumpToGame() {
        Intent intent = new Intent();
        // Resolves the game activity by class name inside this application, then finishes so back
        // cannot return to the splash.
        intent.setComponent(new ComponentName(getApplication(), "org.cocos2dx.javascript.AppActivity"));
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAdParams();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes these keys, so the user cannot leave the splash before it jumps.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handles the return from a clicked ad: the jump happens here rather than on dismissal.
        if (adClicked) {
            jumpToGame();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        startCount++;
    }
}
