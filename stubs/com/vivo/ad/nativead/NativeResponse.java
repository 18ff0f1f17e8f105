// Stand-in for the vivo ad SDK's native ad response (the real SDK cannot be had here). A test or
// the example plays the ad network: it fills the public fields and hands the response to
// VivoNativeAd.addResponse; registerView makes taps on the registered views report a click.
package com.vivo.ad.nativead;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class NativeResponse {
    public Bitmap adLogo;
    public String adMarkUrl;
    public String adMarkText;
    public String adTag;
    public int appStatus;
    public String title;
    public String desc;
    public String iconUrl;
    public List<String> imgUrl = new ArrayList<>();
    public int materialMode;
    public int[] imgDimensions;
    public int adType;
    /** Set by the ad network (VivoNativeAd) when it hands the response out. */
    public NativeAdListener listener;

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public String getAdMarkUrl() {
        return adMarkUrl;
    }

    public String getAdMarkText() {
        return adMarkText;
    }

    public String getAdTag() {
        return adTag;
    }

    public int getAPPStatus() {
        return appStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public int getMaterialMode() {
        return materialMode;
    }

    public int[] getImgDimensions() {
        return imgDimensions;
    }

    public int getAdType() {
        return adType;
    }

    public void registerView(VivoNativeAdContainer container, FrameLayout.LayoutParams adMarkParams, View clickView) {
        View.OnClickListener click = v -> listener.onClick(this);
        container.setOnClickListener(click);
        if (clickView != null) {
            clickView.setOnClickListener(click);
        }
    }

    public void registerView(VivoNativeAdContainer container, FrameLayout.LayoutParams adMarkParams, View clickView, NativeVideoView videoView) {
        registerView(container, adMarkParams, clickView);
        videoView.setOnClickListener(v -> listener.onClick(this));
    }
}
