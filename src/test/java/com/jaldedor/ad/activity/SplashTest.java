/*
 * Tests the launch screen and the splash ad screen. When permission is granted, the launch screen
 * starts the game screen and finishes. When it is denied, the screen shows a toast, opens this
 * app's settings page and finishes. If the permission was already held, it moves on at once and
 * consumes back and home. The splash screen builds its ad text from a stored title. It moves to
 * the game when the ad's show time ends, when no ad loads, or 200 ms after a click. A pause in
 * between holds the move back until resume.
 */
package com.jaldedor.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ad.util.PrefsManager;
import com.jaldedor.ad.AppTestBase;
import com.jaldedor.ad.example.SplashScreen;
import com.vivo.mobilead.splash.VivoSplashAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SplashTest extends AppTestBase {
    private static final String GAME = "org.cocos2dx.javascript.AppActivity";
    private static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * Returns the next started screen's class name, or null; reading it removes that intent from
     * the shadow's record.
     */
    private static String startedScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static TextView splashAdView(Activity activity) {
        // The splash ad view is the content frame's first child, a TextView holding the ad text.
        return (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launchScreenAsksForPhoneStateAndMovesToGameWhenGranted() {
        LandSplashActivity launch = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        assertEquals(PHONE_STATE[0], shadowOf(launch).getLastRequestedPermission().requestedPermissions[0]);
        // Robolectric records the permission request as a started activity with this action, so it
        // is popped here; only then can the game screen be read as the next one.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(launch).getNextStartedActivity().getAction());

        launch.onRequestPermissionsResult(1, PHONE_STATE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(GAME, startedScreen(launch));
        assertTrue(launch.isFinishing());
    }

    @Test
    public void launchScreenWithPermissionMovesOnAndSwallowsBackAndHome() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);
        LandSplashActivity launch = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        assertNull(shadowOf(launch).getLastRequestedPermission());
        assertEquals(GAME, startedScreen(launch));
        // onKeyDown returns true for back and home, so the screen consumes both keys.
        assertTrue(launch.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(launch.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
    }

    @Test
    public void launchScreenDeniedOpensAppSettingsAndFinishes() {
        LandSplashActivity launch = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        launch.onRequestPermissionsResult(1, PHONE_STATE, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(launch).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent's data is package: followed by this app's package name, so the page
        // opened is this app's own.
        assertEquals("package:com.jaldedor.ad", settings.getDataString());
        assertTrue(launch.isFinishing());
    }

    @Test
    public void splashAdWithParamsFromPrefsMovesToGameWhenDismissed() {
        PrefsManager.getInstance().putString("app_title", "Match Three");
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle();
        // The ad text is the stored title, a newline, then a fixed line.
        assertEquals("Match Three\n娱乐休闲首选游戏", splashAdView(splash).getText().toString());
        // Before the show time passes, nothing has been started.
        assertNull(startedScreen(splash));

        idleFor(VivoSplashAd.SHOW_MILLIS);
        assertEquals(GAME, startedScreen(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void noSplashAdMovesToGame() {
        // With no active network the splash load fails, and a single idle is enough to reach the
        // game screen.
        offline();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle();
        assertEquals(GAME, startedScreen(splash));
    }

    @Test
    public void clickedSplashMovesToGame200msLaterOrOnResumeAfterAPause() {
        SplashScreen stays = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idle();
        splashAdView(stays).performClick();
        // Nothing starts 199 ms after the click, and 1 ms more starts the game, which pins the
        // delay at exactly 200 ms.
        idleFor(199);
        assertNull(startedScreen(stays));
        idleFor(1);
        assertEquals(GAME, startedScreen(stays));

        ActivityController<SplashScreen> leaves = Robolectric.buildActivity(SplashScreen.class).setup();
        idle();
        splashAdView(leaves.get()).performClick();
        // Pausing right after the click holds the move back even past the full show time; resume
        // then starts the game with no idling.
        leaves.pause();
        idleFor(VivoSplashAd.SHOW_MILLIS);
        assertNull(startedScreen(leaves.get()));
        leaves.resume();
        assertEquals(GAME, startedScreen(leaves.get()));
    }
}
