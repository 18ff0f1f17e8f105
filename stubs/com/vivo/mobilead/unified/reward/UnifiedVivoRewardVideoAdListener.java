// Stand-in for the vivo ad SDK's rewarded-video listener (the real SDK cannot be had here).
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.DialogAd;

public interface UnifiedVivoRewardVideoAdListener extends DialogAd.Listener {
}
