// Stand-in for the vivo ad SDK's manager (the real SDK cannot be had here): it logs what it is
// given; no hot splash is shown.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final String TAG = "VivoAdManager";
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String mediaId) {
        Log.i(TAG, "init mediaId=" + mediaId);
    }

    public void repairNavigationBar(boolean repair) {
        Log.i(TAG, "repairNavigationBar " + repair);
    }

    public void enableHotSplash(Application application, String positionId, int value) {
        Log.i(TAG, "enableHotSplash positionId=" + positionId + " value=" + value);
    }
}
