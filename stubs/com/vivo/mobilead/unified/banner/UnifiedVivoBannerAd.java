// Stand-in for the vivo ad SDK's banner ad (the real SDK cannot be had here): with a connected
// network it is ready with its own ad view, reports a show once that view is attached, a click on
// it and a close from its close control; without one the load fails. destroy() silences it.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.AdNetwork;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        AdNetwork.later(0, () -> {
            if (destroyed) {
                return;
            }
            if (!AdNetwork.online(activity)) {
                listener.onAdFailed(new VivoAdError(AdNetwork.NO_NETWORK, AdNetwork.NO_NETWORK_MSG));
                return;
            }
            LinearLayout banner = new LinearLayout(activity);
            View ad = AdNetwork.adView(activity, "Banner", 0xFF00897B);
            ad.setOnClickListener(v -> listener.onAdClick());
            Button close = AdNetwork.closeButton(activity);
            close.setOnClickListener(v -> listener.onAdClose());
            banner.addView(ad);
            banner.addView(close);
            banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!destroyed) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onAdReady(banner);
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
