/*
 * Shows short or long toasts from text or a string resource id, through AppContext's Application
 * and one static Toast. On API level N_MR1 that toast is created once, and the handler inside its
 * internal TN object is found by reflection and wrapped so that exceptions while its messages are
 * processed are caught. On other levels each call cancels the previous toast and makes a new one,
 * so a new message replaces the one on screen instead of queueing behind it. Any exception while
 * showing is printed and dropped.
 */
package com.ad.util;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastUtils {

    private static Toast toast;

    private static Field tnField;

    private static Field handlerField;

    static {
        // The reflective lookup runs only on N_MR1; if it fails, the fields stay null and the
        // catch in hookHandler absorbs the exception that follows.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                tnField = Toast.class.getDeclaredField("mTN");
                tnField.setAccessible(true);

                handlerField = tnField.getType().getDeclaredField("mHandler");
                handlerField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static Toast getToast(Context context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            if (toast == null) {
                // Created once and then reused, so the wrapped handler from hookHandler stays in
                // place for every later call.
                toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
                hookHandler(toast);
            }
        } else {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
        return toast;
    }

    public static void showShort(int resId) {
        showResource(resId, Toast.LENGTH_SHORT);
    }

    private static void showResource(int resId, int duration) {
        try {
            Toast toast = getToast(AppContext.getApplication());
            toast.setDuration(duration);
            // setText(int) looks up the string resource; an unknown id throws, and the catch below
            // absorbs it.
            toast.setText(resId);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void hookHandler(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);

            // The wrapper forwards handleMessage to the original handler, so the toast behaves as
            // before apart from caught exceptions.
            handlerField.set(tn, new SafeToastHandler(preHandler));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShort(CharSequence text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    private static void showText(CharSequence text, int duration) {
        try {
            Toast toast = getToast(AppContext.getApplication());
            toast.setDuration(duration);
            toast.setText(text);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(int resId) {
        showResource(resId, Toast.LENGTH_LONG);
    }

    public static void showLong(CharSequence text) {
        showText(text, Toast.LENGTH_LONG);
    }

    private static class SafeToastHandler extends Handler {
        private Handler handler;

        SafeToastHandler(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // For messages without a callback, this routes to handleMessage below and on to
                // the wrapped handler; an exception there is printed instead of reaching the
                // looper.
                super.dispatchMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            handler.handleMessage(msg);
        }
    }
}
