/*
 * Stores this Application and its debuggable flag in AppContext, then runs init2, which starts the
 * ad and payment SDKs.
 */
package com.jaldedor.ad;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.ad.util.AppContext;
import com.jaldedor.ad.config.JaldeDorInitUtils;

public class AdApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        new JaldeDorInitUtils().init2();
    }
}
