// Stand-in for the vivo ad SDK's splash ad (the real SDK cannot be had here): with a connected
// network it puts its own ad view over the activity, reports it presented, reports taps on it as
// clicks and is dismissed after SHOW_MILLIS of looper time; without one it reports no ad.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.util.AdNetwork;

public class VivoSplashAd {
    public static final long SHOW_MILLIS = 5000;
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;
    private View adView;
    private boolean closed;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        AdNetwork.later(0, () -> {
            if (!AdNetwork.online(activity)) {
                listener.onNoAD(new AdError(AdNetwork.NO_NETWORK, AdNetwork.NO_NETWORK_MSG));
                return;
            }
            adView = AdNetwork.adView(activity, params.appTitle + "\n" + params.appDesc, 0xFF3949AB);
            adView.setOnClickListener(v -> listener.onADClicked());
            activity.addContentView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onADPresent();
            AdNetwork.later(SHOW_MILLIS, () -> {
                if (!closed) {
                    close();
                    listener.onADDismissed();
                }
            });
        });
    }

    public void close() {
        closed = true;
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
    }
}
