/*
 * Tests AdConfig, which reads seven values from data/AdConfig.txt under external storage, one per
 * line in field order. A missing or unreadable file gives every default. An empty or absent line
 * gives that field's default, and lines after the seventh are ignored. getInstance keeps the first
 * config read, so the file cases build their own instance through the private constructor.
 */
package com.jaldedor.ad.config;

import static org.junit.Assert.assertEquals;

import com.jaldedor.ad.AppTestBase;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

public class AdConfigTest extends AppTestBase {
    /**
     * Defaults in the order values() lists them: base URL, app id, then the splash, banner,
     * interstitial, video and feed position ids.
     */
    private static final List<String> DEFAULTS = Arrays.asList("http://10.101.19.148", "YOUR_APP_ID",
            "YOUR_SPLASH_POSITION_ID", "YOUR_BANNER_POSITION_ID", "YOUR_INTERSTITIAL_POSITION_ID",
            "YOUR_VIDEO_POSITION_ID", "YOUR_FEED_POSITION_ID");

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private static List<String> values(AdConfig config) {
        return Arrays.asList(config.getBaseUrl(), config.getAppId(), config.getSplashPositionId(),
                config.getBannerPositionId(), config.getInterstitialPositionId(),
                config.getVideoPositionId(), config.getFeedPositionId());
    }

    /** A fresh AdConfig over a file holding these lines (getInstance keeps the first one read). */
    private AdConfig read(String... lines) throws Exception {
        File root = storage.newFolder();
        // Points external storage at a new temporary folder, so each read sees only the file
        // written here.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        File file = new File(root, "data/AdConfig.txt");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), Arrays.asList(lines));
        return fresh();
    }

    private static AdConfig fresh() throws Exception {
        // The constructor is private; calling it by reflection gets around the cached instance, so
        // the file is read again.
        Constructor<AdConfig> constructor = AdConfig.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    @Test
    public void noFileOrOneThatCannotBeReadGivesAllDefaults() throws Exception {
        assertEquals(DEFAULTS, values(AdConfig.getInstance()));
        File root = storage.newFolder();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // A directory sits at the file's path, so reading fails, and that failure must also fall
        // back to the defaults.
        new File(root, "data/AdConfig.txt").mkdirs();
        assertEquals(DEFAULTS, values(fresh()));
    }

    @Test
    public void sevenLinesInFieldOrderWithEmptyAndMissingLinesAsDefaults() throws Exception {
        // The eighth line has no field to fill and is dropped.
        assertEquals(Arrays.asList("u", "a", "s", "b", "i", "v", "f"), values(read("u", "a", "s", "b", "i", "v", "f", "extra")));
        // Only three lines: the empty second line and the absent fourth to seventh all take
        // defaults, while the first and third are kept.
        assertEquals(Arrays.asList("u", "YOUR_APP_ID", "s", "YOUR_BANNER_POSITION_ID", "YOUR_INTERSTITIAL_POSITION_ID",
                "YOUR_VIDEO_POSITION_ID", "YOUR_FEED_POSITION_ID"), values(read("u", "", "s")));
    }
}
