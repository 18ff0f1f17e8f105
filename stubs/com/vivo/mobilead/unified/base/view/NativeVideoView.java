// Stand-in for the vivo ad SDK's native video view (the real SDK cannot be had here): no video is
// played; start() reports the start (the first time) and play later on the main looper, pause()
// reports a pause, and after release() it reports nothing.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.AdNetwork;

public class NativeVideoView extends FrameLayout {
    private MediaListener mediaListener;
    private boolean started;
    private boolean released;

    public NativeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void start() {
        AdNetwork.later(0, () -> {
            if (released || mediaListener == null) {
                return;
            }
            if (!started) {
                started = true;
                mediaListener.onVideoStart();
            }
            mediaListener.onVideoPlay();
        });
    }

    public void pause() {
        if (!released && mediaListener != null) {
            mediaListener.onVideoPause();
        }
    }

    public void release() {
        released = true;
    }
}
