/*
 * Loads seven ad settings once per process from a text file on external storage, one value per
 * line. The lazy holder builds the single instance on the first getInstance call. The constructor
 * reads up to seven lines and passes each, with its index, to applyConfigValue, which stores it in
 * the matching field or uses that field's default. A missing file or any read error resets every
 * field to its default through useDefaults, and the getters only return the stored values.
 */
package com.jaldedor.ad.config;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class AdConfig {
    private static final String CONFIG_FILE = "AdConfig.txt";
    private static final String TAG = "AdConfig";


    private String baseUrl;
    private String appId;
    private String splashPositionId;
    private String bannerPositionId;
    private String interstitialPositionId;
    private String videoPositionId;
    private String feedPositionId;

    private AdConfig() {
        BufferedReader br = null;
        try {
            // The file sits in a "data" folder at the root of external storage.
            File configFile = new File(Environment.getExternalStorageDirectory().getPath() + "/data/" + CONFIG_FILE);
            if (!configFile.exists()) {
                useDefaults();
                return;
            }
            br = new BufferedReader(new FileReader(configFile));
            // Each of the first seven lines holds one value, in field order.
            String line;
            int i = 0;
            // Reads exactly seven slots, indexes 0 to 6, and ignores anything past the seventh
            // line. Example: a three-line file sets baseUrl, appId and splashPositionId from the
            // file, and the other four get defaults because readLine returns null.
            while (i <= 6) {
                line = br.readLine();
                // An empty line, or one past the end of a short file, falls back to that slot's
                // default.
                applyConfigValue(i, line);
                i++;
            }
        } catch (FileNotFoundException e) {
            useDefaults();
        } catch (IOException e) {
            // An error after some lines were read still replaces those values with defaults, since
            // useDefaults rewrites all seven fields.
            useDefaults();
        } catch (Exception e) {
            useDefaults();
        } finally {
            // Close errors are swallowed, so the values already applied stay.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * The JVM initializes the holder class once, on first access, so the file is read only on the
     * first call.
     */
    public static AdConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Index i selects the field in file order: 0 base URL, 1 app ID, then the splash, banner,
     * interstitial, video and feed position IDs. Indexes outside 0 to 6 change nothing. Each case
     * logs the value it keeps.
     */
    private void applyConfigValue(int i, String value) {
        switch (i) {
            case 0:
                if (!TextUtils.isEmpty(value)) {
                    baseUrl = value;
                } else {
                    baseUrl = "http://10.101.19.148";
                }
                Log.i(TAG, baseUrl);
                break;
            case 1:
                if (!TextUtils.isEmpty(value)) {
                    appId = value;
                } else {
                    appId = "YOUR_APP_ID";
                }
                Log.i(TAG, appId);
                break;
            case 2:
                if (!TextUtils.isEmpty(value)) {
                    splashPositionId = value;
                } else {
                    splashPositionId = "YOUR_SPLASH_POSITION_ID";
                }
                Log.i(TAG, splashPositionId);
                break;
            case 3:
                if (!TextUtils.isEmpty(value)) {
                    bannerPositionId = value;
                } else {
                    bannerPositionId = "YOUR_BANNER_POSITION_ID";
                }
                Log.i(TAG, bannerPositionId);
                break;
            case 4:
                if (!TextUtils.isEmpty(value)) {
                    interstitialPositionId = value;
                } else {
                    interstitialPositionId = "YOUR_INTERSTITIAL_POSITION_ID";
                }
                Log.i(TAG, interstitialPositionId);
                break;
            case 5:
                if (!TextUtils.isEmpty(value)) {
                    videoPositionId = value;
                } else {
                    videoPositionId = "YOUR_VIDEO_POSITION_ID";
                }
                Log.i(TAG, videoPositionId);
                break;
            case 6:
                if (!TextUtils.isEmpty(value)) {
                    feedPositionId = value;
                } else {
                    feedPositionId = "YOUR_FEED_POSITION_ID";   //信息流广告
                }
                Log.i(TAG, feedPositionId);
                break;
        }
    }

    /**
     * Applied when the file is missing or cannot be opened or read.
     */
    private void useDefaults() {
        baseUrl = "http://10.101.19.148";
        appId = "YOUR_APP_ID";
        splashPositionId = "YOUR_SPLASH_POSITION_ID";  //开屏广告
        bannerPositionId = "YOUR_BANNER_POSITION_ID";  //banner广告
        interstitialPositionId = "YOUR_INTERSTITIAL_POSITION_ID";    //插屏广告
        videoPositionId = "YOUR_VIDEO_POSITION_ID";   //激励视频广告
        feedPositionId = "YOUR_FEED_POSITION_ID";   //信息流广告
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAppId() {
        return appId;
    }

    public String getSplashPositionId() {
        return splashPositionId;
    }

    public String getBannerPositionId() {
        return bannerPositionId;
    }

    public String getInterstitialPositionId() {
        return interstitialPositionId;
    }

    public String getVideoPositionId() {
        return videoPositionId;
    }

    public String getFeedPositionId() {
        return feedPositionId;
    }

    private static class Holder {
        private static final AdConfig INSTANCE = new AdConfig();
    }
}
