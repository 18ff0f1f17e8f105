// Stand-in for the vivo ad SDK's interstitial ad (the real SDK cannot be had here); see DialogAd.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.DialogAd;

public class UnifiedVivoInterstitialAd extends DialogAd {

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams adParams) {
        super(activity, listener);
    }

    public void showAd() {
        show(activity, false);
    }

    public void loadVideoAd() {
        loadAd();
    }

    public void showVideoAd(Activity activity) {
        show(activity, true);
    }
}
