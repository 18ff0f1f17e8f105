/*
 * Checks the manifest Application's start, which runs before each test body, through the log lines
 * each SDK wrapper writes under its own tag. It also checks how the hot-splash value in
 * preferences changes init2.
 */
package com.jaldedor.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.ad.util.AppContext;
import com.ad.util.PrefsManager;
import com.jaldedor.ad.config.JaldeDorInitUtils;
import com.jaldedor.ad.payment.sdk.VivoUnionHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

public class AppStartTest extends AppTestBase {

    @Test
    public void startInitialisesAdsAndPayment() {
        Application app = RuntimeEnvironment.getApplication();
        // Debug is derived the same way the Application derives it, so the test holds for
        // debuggable and release builds alike.
        boolean debug = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        assertSame(app, AppContext.getApplication());
        assertEquals(debug, AppContext.isDebug());
        assertEquals(Arrays.asList("init mediaId=YOUR_MEDIA_ID", "repairNavigationBar true",
                "enableHotSplash positionId=YOUR_SPLASH_POSITION_ID value=1"), logs("VivoAdManager"));
        assertEquals(Collections.singletonList("setEnableLog " + debug), logs("VOpenLog"));
        assertEquals(Collections.singletonList("initSdk appId=YOUR_APP_ID debug=" + debug), logs("VivoUnionSDK"));

        // Querying missed orders with null reaches the registered result handler once the main
        // looper runs, and the handler logs an empty list.
        VivoUnionHelper.queryMissOrder(null);
        idle();
        assertEquals(Collections.singletonList("registerOrderResultEventHandler: orderResultInfos = []"), logs("JaldeDorInitUtils"));
    }

    @Test
    public void hotSplashBelowOneStaysOff() {
        // A stored hot_splash of -1 makes init2 skip hot splash, so only the first two lines
        // appear; the start above logged value=1.
        PrefsManager.getInstance().putInt("hot_splash", -1);
        // Clears the lines from the Application's start so only this second init2 is seen.
        ShadowLog.clear();
        new JaldeDorInitUtils().init2();
        assertEquals(Arrays.asList("init mediaId=YOUR_MEDIA_ID", "repairNavigationBar true"), logs("VivoAdManager"));
    }
}
