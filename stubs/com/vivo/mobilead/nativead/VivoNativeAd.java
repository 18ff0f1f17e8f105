// Stand-in for the vivo ad SDK's native ad loader (the real SDK cannot be had here): a load
// answers with the responses that a test or the example has put in since the last load, "no ad"
// when there are none, and fails without a connected network.
package com.vivo.mobilead.nativead;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.util.AdNetwork;

import java.util.ArrayList;
import java.util.List;

public class VivoNativeAd {
    public static final int NO_AD = 204;
    private static final List<NativeResponse> inventory = new ArrayList<>();
    private final Activity activity;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams adParams, NativeAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** Called by a test or the example, playing the ad network. */
    public static void addResponse(NativeResponse response) {
        inventory.add(response);
    }

    public void loadAd() {
        List<NativeResponse> responses = new ArrayList<>(inventory);
        inventory.clear();
        AdNetwork.later(0, () -> {
            if (!AdNetwork.online(activity)) {
                listener.onNoAD(new AdError(AdNetwork.NO_NETWORK, AdNetwork.NO_NETWORK_MSG));
            } else if (responses.isEmpty()) {
                listener.onNoAD(new AdError(NO_AD, "no ad"));
            } else {
                for (NativeResponse response : responses) {
                    response.listener = listener;
                }
                listener.onADLoaded(responses);
            }
        });
    }
}
