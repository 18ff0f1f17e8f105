// Stand-in for the vivo ad SDK's native ad listener (the real SDK cannot be had here).
package com.vivo.ad.nativead;

import com.vivo.ad.model.AdError;

import java.util.List;

public interface NativeAdListener {
    void onADLoaded(List<NativeResponse> nativeResponses);

    void onClick(NativeResponse nativeResponse);

    void onNoAD(AdError adError);
}
