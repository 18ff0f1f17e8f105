/*
 * Static holder for the Application and a debug flag; getApplication returns null until init has
 * run, and each later init call overwrites both.
 */
package com.ad.util;

import android.app.Application;

public class AppContext {
    private static Application application;

    private static boolean debugMode;

    public static Application getApplication() {
        return application;
    }

    public static void init(Application application, boolean debug) {
        AppContext.application = application;
        AppContext.debugMode = debug;
    }

    public static boolean isDebug() {
        return debugMode;
    }

}
