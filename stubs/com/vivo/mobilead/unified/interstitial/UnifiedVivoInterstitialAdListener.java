// Stand-in for the vivo ad SDK's interstitial listener (the real SDK cannot be had here).
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.DialogAd;

public interface UnifiedVivoInterstitialAdListener extends DialogAd.Listener {
}
