// Stand-in for the vivo ad SDK's splash listener (the real SDK cannot be had here).
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADDismissed();
}
