// Part of the stand-in for the vivo ad SDK (the real SDK cannot be had here): how the stand-in ads
// reach "the network" and answer, later on the main looper, and the plain views they draw.
package com.vivo.mobilead.util;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

public final class AdNetwork {
    /** Code of the failure that a load gets with no connected network. */
    public static final int NO_NETWORK = 402;
    public static final String NO_NETWORK_MSG = "no connected network";

    private AdNetwork() {
    }

    public static void later(long delayMillis, Runnable answer) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, delayMillis);
    }

    public static boolean online(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The ad's own placeholder: a word on a solid colour. */
    public static TextView adView(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    public static Button closeButton(Context context) {
        Button close = new Button(context);
        close.setText("关闭");
        return close;
    }
}
