// Stand-in for the Cocos engine's JavaScript bridge (the engine cannot be had here): it logs the
// script that the page would run.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {

    /**
     * Cocos runs the script in its JavaScript engine; this stub never runs it.
     */
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", script);
    }
}
