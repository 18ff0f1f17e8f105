// Stand-in for the vivo payment SDK's log helper (the real SDK cannot be had here).
package com.vivo.unionsdk.utils;

import android.util.Log;

public class i {

    public static void 始(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void 始(String tag, String msg, Throwable tr) {
        Log.d(tag, String.valueOf(msg), tr);
    }
}
