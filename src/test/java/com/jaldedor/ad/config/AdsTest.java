/*
 * Tests the banner, interstitial and rewarded-video helpers on a fresh game screen. The banner's
 * position word sets its gravity, its close button removes it, and a new show removes the old one
 * first. The interstitial dialog appears only after the main looper runs. The rewarded video calls
 * a page function named by the caller with 1 when watched to the end, 2 when closed early and 0
 * when loading fails.
 */
package com.jaldedor.ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.jaldedor.ad.AppTestBase;
import com.vivo.mobilead.unified.base.DialogAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

public class AdsTest extends AppTestBase {
    private AppActivity game;
    private FrameLayout content;

    @Before
    public void openGameScreen() {
        game = gameScreen();
        content = game.findViewById(android.R.id.content);
    }

    private static int gravity(View view) {
        // Reads the gravity from the FrameLayout params that the helper set on the ad view.
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    private static void closeRewardedVideo() {
        // Dismissing the latest dialog stands in for the player closing the video; the idle runs
        // the close callbacks that report the result.
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    @Test
    public void bannerShowsAtTheBottomCentreAndClosingRemovesIt() {
        new BannerAdHelper(game, content).showBanner("bottom");
        idle();
        ViewGroup banner = (ViewGroup) content.getChildAt(0);
        // The word bottom gives bottom-centre; any other word, e.g. top in the next test, gives
        // top-centre.
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(banner));
        assertEquals(Arrays.asList("banner广告准备好了", "banner广告展示了"), logs("VivoBannerDdUtils"));

        ((Button) banner.getChildAt(1)).performClick();
        // Clicking the banner's second child, its close button, removes the whole banner at once
        // with no idling.
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void bannerOtherwiseAtTheTopAndANewShowReplacesTheOld() {
        BannerAdHelper banners = new BannerAdHelper(game, content);
        banners.showBanner("top");
        idle();
        View first = content.getChildAt(0);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, gravity(first));

        banners.showBanner("bottom");
        // The old banner is detached as soon as showBanner is called, before the new one loads.
        assertNull(first.getParent());
        idle();
        assertEquals(1, content.getChildCount());
        assertNotSame(first, content.getChildAt(0));
    }

    @Test
    public void interstitialIsShownWhenReady() {
        new InterstitialAdHelper(game).loadInterstitial();
        // No dialog exists until the queued main-thread work runs.
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardedVideoWatchedToTheEndSendsOneAndNoTwo() {
        new VivoRewardedAdUtils(game).loadRewardAd("onReward");
        // The clock runs through the full video length before the close, so the reward counts as
        // earned.
        idleFor(DialogAd.VIDEO_MILLIS);
        closeRewardedVideo();
        assertEquals(Collections.singletonList("window.AndroidEvent.onReward(1);"), logs("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void rewardedVideoClosedEarlySendsTwoAndAFailedLoadSendsZero() {
        VivoRewardedAdUtils rewards = new VivoRewardedAdUtils(game);
        rewards.loadRewardAd("early");
        idle();
        closeRewardedVideo();
        // Offline, the second load fails; the name passed to loadRewardAd becomes the function
        // called, e.g. failed gives window.AndroidEvent.failed(0);.
        offline();
        rewards.loadRewardAd("failed");
        idle();
        assertEquals(Arrays.asList("window.AndroidEvent.early(2);", "window.AndroidEvent.failed(0);"), logs("Cocos2dxJavascriptJavaBridge"));
    }
}
