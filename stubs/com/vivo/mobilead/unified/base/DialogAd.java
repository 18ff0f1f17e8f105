// Part of the stand-in for the vivo ad SDK (the real SDK cannot be had here): what the
// interstitial and rewarded-video stand-ins share. With a connected network a load is ready,
// otherwise it fails; a show puts the ad in a dialog with a close control, and a video reports its
// start at the show and its completion after VIDEO_MILLIS of looper time, unless closed first.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.AdNetwork;

public abstract class DialogAd {
    public static final long VIDEO_MILLIS = 15000;
    protected final Activity activity;
    private final Listener listener;
    private MediaListener mediaListener;
    private boolean ready;

    protected DialogAd(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        AdNetwork.later(0, () -> {
            if (!AdNetwork.online(activity)) {
                listener.onAdFailed(new VivoAdError(AdNetwork.NO_NETWORK, AdNetwork.NO_NETWORK_MSG));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    protected void show(Activity host, boolean video) {
        if (!ready) {
            return;
        }
        ready = false;
        Dialog dialog = new Dialog(host);
        LinearLayout content = new LinearLayout(host);
        content.setOrientation(LinearLayout.VERTICAL);
        View ad = AdNetwork.adView(host, video ? "Video" : "Ad", 0xFF6D4C41);
        ad.setOnClickListener(v -> listener.onAdClick());
        Button close = AdNetwork.closeButton(host);
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(ad);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> listener.onAdClose());
        dialog.show();
        listener.onAdShow();
        if (video && mediaListener != null) {
            mediaListener.onVideoStart();
            AdNetwork.later(VIDEO_MILLIS, () -> {
                if (dialog.isShowing()) {
                    mediaListener.onVideoCompletion();
                }
            });
        }
    }

    public interface Listener {
        void onAdReady();

        void onAdShow();

        void onAdClose();

        void onAdFailed(VivoAdError vivoAdError);

        void onAdClick();
    }
}
