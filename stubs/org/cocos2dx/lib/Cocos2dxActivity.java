// Stand-in for the Cocos engine's activity (the engine cannot be had here): a plain Activity;
// with no GL thread, runOnGLThread queues the runnable on the main looper.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class Cocos2dxActivity extends Activity {

    /**
     * Cocos queues this on its GL thread; here it runs on the main thread.
     */
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
