package com.jaldedor.ad;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.ad.util.PrefsManager;

import org.cocos2dx.javascript.AppActivity;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Each test runs in an Android process that the manifest's Application has started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /** PrefsManager keeps the first Application it saw; the next test's start needs its own. */
    @After
    public void forgetPrefsManager() throws Exception {
        // Cleared by reflection, so the field's name must stay "instance"; otherwise every later
        // test reads a stale Application.
        Field instance = PrefsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Runs only what is due now, without moving the clock.
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs what is due now, then what comes due within the next millis. */
    protected static void idleFor(long millis) {
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    protected static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes ad loads fail, which the failure paths need.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    protected static AppActivity gameScreen() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }
}
