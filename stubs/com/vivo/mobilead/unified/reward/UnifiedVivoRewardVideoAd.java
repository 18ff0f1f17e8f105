// Stand-in for the vivo ad SDK's rewarded video (the real SDK cannot be had here); see DialogAd.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.DialogAd;

public class UnifiedVivoRewardVideoAd extends DialogAd {

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, listener);
    }

    public void showAd(Activity activity) {
        show(activity, true);
    }
}
