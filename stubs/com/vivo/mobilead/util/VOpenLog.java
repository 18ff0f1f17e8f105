// Stand-in for the vivo ad SDK's log switch (the real SDK cannot be had here): it logs the setting.
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {

    public static void setEnableLog(boolean enable) {
        Log.i("VOpenLog", "setEnableLog " + enable);
    }
}
