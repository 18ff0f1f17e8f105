/*
 * Drives the module under Robolectric in the order a player meets it. First the manifest's
 * Application starts. The launcher screen then asks for phone-state permission and is granted it.
 * The game screen shows a banner, an interstitial, a rewarded video, a native ad, a confirm dialog
 * and a payment. Last, the splash screen runs until its ad time ends. Each step prints a marker
 * line, and the helpers print what that step left behind. Robolectric's main looper runs queued
 * work only when told to, so each step idles it before reading results.
 */
package com.jaldedor.ad.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ad.util.ConfirmDialog;
import com.ad.util.ResourceIds;
import com.jaldedor.ad.config.BannerAdHelper;
import com.jaldedor.ad.config.InterstitialAdHelper;
import com.jaldedor.ad.config.VivoNativeStreamAdUtils;
import com.jaldedor.ad.config.VivoRewardedAdUtils;
import com.jaldedor.ad.payment.PayHandler;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.DialogAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: Android (Robolectric) launches the module as a phone would, and the game's screen
 * calls its helpers. Prints the module's log lines, toasts, started screens and the scripts
 * handed to the page.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    private static void step(String text) {
        System.out.println("== " + text);
    }

    /**
     * Moves the main looper's clock forward by millis and runs whatever comes due; zero runs only
     * what is already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void printStarted(Activity from) {
        // getNextStartedActivity removes the intent it returns, so asking again for the same
        // screen prints none unless another screen was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        step("started screen: " + (next == null ? "none" : next.getComponent().getClassName()));
    }

    private static void printToast() {
        step("toast: " + ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        step("0. the Application " + app.getClass().getName() + ", started from the manifest");
        // The Application logged during its start, before the stream was set, so those lines are
        // replayed here; from the next line on, each log line prints as it is written.
        ShadowLog.getLogs().forEach(log -> System.out.println(log.tag + ": " + log.msg));
        ShadowLog.stream = System.out;

        step("1. launch screen");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent, and setup takes the screen
        // through create, start and resume.
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        step("asks for: " + shadowOf(launcher).getLastRequestedPermission().requestedPermissions[0]);
        // The grant goes into the shadow first so any later permission check the screen makes sees
        // it; the callback then carries the same result.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        launcher.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});
        printStarted(launcher);

        step("2. game screen");
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        FrameLayout content = game.findViewById(android.R.id.content);

        step("banner at the bottom");
        new BannerAdHelper(game, content).showBanner("bottom");
        // Runs the main-thread work queued by showBanner before the view count is read.
        idle(0);
        step("views on the game screen: " + content.getChildCount());

        step("interstitial");
        new InterstitialAdHelper(game).loadInterstitial();
        idle(0);
        step("dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        idle(0);

        step("rewarded video, watched to the end");
        new VivoRewardedAdUtils(game).loadRewardAd("onReward");
        // The first idle lets the video load and show; the second moves the clock through the full
        // video length, so the video counts as watched to the end before it is closed.
        idle(0);
        idle(DialogAd.VIDEO_MILLIS);
        ShadowDialog.getLatestDialog().dismiss();
        idle(0);

        step("native ad, one large-image response from the ad network");
        // The queued response is what the next native load receives; mode 2 picks the large-image
        // layout, and the 1280x720 size sets image height from width, e.g. 1080 px wide gives 608
        // px high.
        NativeResponse response = new NativeResponse();
        response.materialMode = 2;
        response.adType = 2;
        response.title = "A game to install";
        response.adMarkText = "广告";
        response.imgUrl.add("file:///nonexistent/large.png");
        response.imgDimensions = new int[]{1280, 720};
        VivoNativeAd.addResponse(response);
        new VivoNativeStreamAdUtils(game, content).loadAd();
        idle(0);
        step("views on the game screen: " + content.getChildCount());

        step("confirm dialog, confirm clicked");
        ConfirmDialog dialog = ConfirmDialog.show(game);
        dialog.setCancelCallback(() -> step("cancelled"));
        dialog.setConfirmCallback(() -> step("confirmed"));
        // Clicking confirm runs the confirm callback and dismisses the dialog, so the next line
        // prints false.
        dialog.findViewById(ResourceIds.ViewIds.btnConfirm).performClick();
        step("dialog showing: " + dialog.isShowing());

        step("payment");
        new PayHandler(game).pay();
        idle(0);
        printToast();

        step("3. splash screen");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Idling for the splash ad's full show time lets it end, so the splash screen starts the
        // next screen and printStarted names it.
        idle(VivoSplashAd.SHOW_MILLIS);
        printStarted(splash);
    }
}
