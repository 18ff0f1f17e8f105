/*
 * Loads one vivo native feed ad and draws it at the bottom centre of the given FrameLayout. The
 * constructor builds the request parameters; loadAd clears any shown ad and starts a request, and
 * the listener keeps the first response and calls renderAd. renderAd removes the previous view and
 * picks a layout by material mode. Each render method inflates into the shared container field,
 * fills text and images, binds the ad mark, adds the container to parentLayout and registers it
 * with the response. The video path also keeps videoView, which removeAdView, pauseVideo,
 * resumeVideo and releaseVideo act on.
 */
package com.jaldedor.ad.config;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.util.DisplayUtils;
import com.ad.util.PrefsManager;
import com.bumptech.glide.Glide;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.base.view.NativeVideoView;
import com.vivo.mobilead.unified.base.view.VivoNativeAdContainer;
import com.jaldedor.ad.R;

import java.util.List;

public class VivoNativeStreamAdUtils {
    
    private String tag = "VivoNativeStreamAdUtils";
    
    /**
     * Used as the inflater context and as the Glide context for every image load.
     */
    private Activity activity;
    
    private VivoNativeAd nativeAd;
    /**
     * The response being shown; set in onADLoaded just before renderAd, and read by every render
     * method, bindAdMark and setButtonBackground.
     */
    private NativeResponse nativeResponse;
    private NativeAdParams adParams;
    /**
     * Set only by renderVideoAd, so it is null unless a video ad is on screen; the pause, resume
     * and release methods do nothing while it is null.
     */
    private NativeVideoView videoView;
    /**
     * Root view of the ad currently on screen; each render method replaces it and removeAdView
     * clears it.
     */
    private VivoNativeAdContainer container;
    
    /**
     * Built once in initAdParams and shared by every addView call: wrap content, centred
     * horizontally at the bottom.
     */
    private FrameLayout.LayoutParams layoutParams;
    
    private FrameLayout parentLayout = null;
    
    /**
     * Nothing in this class changes it, so the large- and multi-image paths always register their
     * install button with the response.
     */
    private boolean bindInstallButton = true;
    
    private NativeAdListener nativeAdListener = new NativeAdListener() {
        // 原生广告加载成功
        @Override
        public void onADLoaded(List<NativeResponse> nativeResponseList) {
            // Only the first response is used; a null or empty list, or a null first entry, just
            // logs and leaves the current ad in place.
            if(nativeResponseList != null && nativeResponseList.size() > 0 && nativeResponseList.get(0) != null) {
                nativeResponse = nativeResponseList.get(0);
                renderAd();
            } else {
                Log.i(tag, "原生广告返回广告列表为空");
            }
        }
        // 原生广告被点击
        @Override
        public void onClick(NativeResponse nativeResponse) {
            Log.i(tag, "原生广告被点击了");
        }
        // 原生广告加载失败
        @Override
        public void onNoAD(AdError adError) {
            Log.i(tag, "原生广告加载失败:" + adError);
        }
    };
    
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoCompletion() {
            Log.i(tag, "原生视频视频广告播放完成");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(tag, "播放原生视频广告错误:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoPause() {
            Log.i(tag, "暂停原生视频广告");
        }

        @Override
        public void onVideoPlay() {
            Log.i(tag, "播放原生视频广告");
        }

        @Override
        public void onVideoStart() {
            Log.i(tag, "开始播放原生视频广告");
        }
    };
    
    /**
     * The parent must be a FrameLayout because the shared layout params are
     * FrameLayout.LayoutParams; no request is sent until loadAd is called.
     */
    public VivoNativeStreamAdUtils(Activity activity, FrameLayout parentLayout) {
        this.activity = activity;
        this.parentLayout = parentLayout;
        initAdParams();
    }
    
    
    
    private void bindAdMark(View view) {
        ImageView iv_ad_mark_logo = view.findViewById(
                R.id.iv_ad_mark_logo);
        TextView tv_ad_mark_text = view.findViewById(
                R.id.tv_ad_mark_text);
        // 广告标识：优先使用Logo位图，其次加载标识图片地址，否则显示标识文案
        if(nativeResponse.getAdLogo() != null) {
            iv_ad_mark_logo.setVisibility(View.VISIBLE);
            tv_ad_mark_text.setVisibility(View.GONE);
            iv_ad_mark_logo.setImageBitmap(nativeResponse.getAdLogo());
        } else if(!TextUtils.isEmpty(nativeResponse.getAdMarkUrl())) {
            iv_ad_mark_logo.setVisibility(View.VISIBLE);
            tv_ad_mark_text.setVisibility(View.GONE);
            Glide.with(activity).load(
                    nativeResponse.getAdMarkUrl()).into(iv_ad_mark_logo);
        } else {
            // Fallback order for the text mark: the response's mark text, then its ad tag, then
            // this default when both are empty.
            String adMarkText = "广告";
            if (!TextUtils.isEmpty(nativeResponse.getAdMarkText())) {
                adMarkText = nativeResponse.getAdMarkText();
            } else if (!TextUtils.isEmpty(nativeResponse.getAdTag())) {
                adMarkText = nativeResponse.getAdTag();
            }
            tv_ad_mark_text.setVisibility(View.VISIBLE);
            iv_ad_mark_logo.setVisibility(View.GONE);
            tv_ad_mark_text.setText(adMarkText);
        }
    }

    // 根据APP状态设置按钮背景
    private void setButtonBackground(Button btnInstall) {
        // Starts from the detail background, which any status other than 0 or 1 keeps; for example
        // status 2 leaves bg_detail_btn.
        int resId = R.drawable.bg_detail_btn;
        switch (nativeResponse.getAPPStatus()) {
            case 0:
                // APP状态为可安装
                resId = R.drawable.bg_install_btn;
                break;
            case 1:
                // APP状态为已安装
                resId = R.drawable.bg_open_btn;
                break;
            default:
                break;
        }
        btnInstall.setBackgroundResource(resId);
    }
    
    private void initAdParams() {
        // The position id can be set through the stored native_stream_position_id value; if none
        // is stored the literal default is used.
        String nativeStreamPositionId = PrefsManager.getInstance(
                ).getStringOrDefault("native_stream_position_id", "YOUR_NATIVE_STREAM_POSITION_ID");

        // Built once per instance; every loadAd reuses these params.
        adParams = new NativeAdParams.Builder(nativeStreamPositionId).build();
        
        layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    }
    
    
    // 渲染广告
    private void renderAd() {
        // 渲染前先移除已渲染的广告并释放视频
        removeAdView();
        // 如果广告类型是视频与文字信息
        if (nativeResponse.getMaterialMode() == 4) {
            renderVideoAd();
        } 
        // 如果广告类型是无图
        else if (nativeResponse.getMaterialMode() == -1) {
            renderNoImageAd();
        }
        // 如果广告类型是一组三小图
        else if (nativeResponse.getMaterialMode() == 1) {
            renderMultiImageAd();
        }
        // 如果广告类型是一大图
        else if (nativeResponse.getMaterialMode() == 2) {
            renderLargeImageAd();
        }
        // 如果广告类型是一小图
        else {
            // Every material mode other than 4, -1, 1 and 2 lands here. This path loads the first
            // image URL, if there is one.
            renderTinyImageAd();
        }
    }
    
    // 渲染无图的原生广告
    private void renderNoImageAd() {
        // Inflated without a parent so the view takes the shared layoutParams when added below;
        // the cast requires the layout's root to be a VivoNativeAdContainer.
        container = (VivoNativeAdContainer)LayoutInflater.from(activity).inflate(R.layout.layout_stream_no_image, null);
        ImageView icon = container.findViewById(R.id.iv_icon);
        TextView tvTitle = container.findViewById(R.id.tv_title);
        TextView tvDesc = container.findViewById(R.id.tv_desc);
        tvTitle.setText(nativeResponse.getTitle());
        tvDesc.setText(nativeResponse.getDesc());
        Glide.with(activity).load(nativeResponse.getIconUrl()).into(icon);
        // 设置广告标识
        bindAdMark(container);
        parentLayout.addView(container, layoutParams);
        // Registration follows addView, so the container is already attached to parentLayout when
        // the response receives it.
        nativeResponse.registerView(container, null, null);
    }
    
    // 渲染一小图的原生广告
    private void renderTinyImageAd() {
        container = (VivoNativeAdContainer)LayoutInflater.from(activity).inflate(R.layout.layout_stream_tiny_image, null);
        ImageView imageView = container.findViewById(R.id.iv_image);
        TextView tvTitle = container.findViewById(R.id.tv_title);
        // A tiny-image ad with no image URL still shows its title and ad mark; only the image
        // stays empty.
        if(!nativeResponse.getImgUrl().isEmpty()) {
            Glide.with(activity).load(nativeResponse.getImgUrl().get(0)).into(imageView);
        }
        tvTitle.setText(nativeResponse.getTitle());
        // 设置广告标识
        bindAdMark(container);
        parentLayout.addView(container, layoutParams);
        nativeResponse.registerView(container, null, null);
    }
    
    // 渲染视频的原生广告
    private void renderVideoAd() {
        container = (VivoNativeAdContainer)LayoutInflater.from(activity).inflate(R.layout.layout_stream_video, null);
        videoView = container.findViewById(R.id.nvv_video);
        Button btnInstall = container.findViewById(R.id.btn_install);
        TextView tv_title = container.findViewById(R.id.tv_title);
        tv_title.setText(nativeResponse.getTitle());
        // 设置广告标识
        bindAdMark(container);
        parentLayout.addView(container, layoutParams);
        // The video form of registerView also receives the install button and the video view;
        // playback is started only after registration.
        nativeResponse.registerView(container, null, btnInstall, videoView);
        videoView.start();
        // 设置视频播放状态回调
        videoView.setMediaListener(mediaListener);
    }
    
    // 渲染一大图的原生广告
    private void renderLargeImageAd() {
        container = (VivoNativeAdContainer)LayoutInflater.from(activity).inflate(R.layout.layout_stream_large_image, null);
        ImageView imageView = container.findViewById(R.id.iv_image);
        ImageView ivIcon = container.findViewById(R.id.iv_icon);
        LinearLayout llAppInfo = container.findViewById(R.id.ll_app_info);
        TextView tvAppTitle = container.findViewById(R.id.tv_app_title);
        Button btnInstall = container.findViewById(R.id.btn_install);
        TextView tvTitle = container.findViewById(R.id.tv_title);
        // 图片尺寸比例不确定，按图片宽高比调整图片尺寸，以免图片被拉伸或压缩
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听，防止多次回调
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Removing the listener first keeps the resize to one run; setLayoutParams
                    // below requests another layout that would otherwise call this again.
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    //noinspection deprecation
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // 动态调整ImageView的宽高
                int imgWidth = nativeResponse.getImgDimensions()[0];
                int imgHeight = nativeResponse.getImgDimensions()[1];
                // Height keeps the image's aspect ratio at the measured width; for example width
                // 1080 and image 1280x720 give 1080 / 1280 * 720 = 607.5, rounded to 608.
                int viewHeight = (Math.round((float)imageView.getMeasuredWidth() / imgWidth * imgHeight));
                // This local name hides the layoutParams field; the addView call outside the
                // listener still uses the field. The cast requires the image's parent in the
                // layout to be a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)imageView.getLayoutParams();
                layoutParams.height = viewHeight;
                imageView.setLayoutParams(layoutParams);
                // The image loads only after its height is set, and only when at least one URL
                // exists.
                if(!nativeResponse.getImgUrl().isEmpty()) {
                    Glide.with(activity).load(nativeResponse.getImgUrl().get(0)).into(imageView);
                }
            }
        });
        // Skipped when the icon URL is null or empty, leaving the icon view as inflated.
        if (!TextUtils.isEmpty(nativeResponse.getIconUrl())) {
            Glide.with(activity).load(nativeResponse.getIconUrl()).into(ivIcon);
        }
        // 广告类型为1时显示广告标题，隐藏APP相关信息
        if(nativeResponse.getAdType() == 1) {
            llAppInfo.setVisibility(View.GONE);
            tvTitle.setText(nativeResponse.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
            tvAppTitle.setText(nativeResponse.getTitle());
            // 广告类型为8时隐藏按钮，否则根据APP状态设置按钮背景
            if (nativeResponse.getAdType() == 8) {
                btnInstall.setVisibility(View.GONE);
            } else {
                setButtonBackground(btnInstall);
            }
        }
        // 设置广告标识
        bindAdMark(container);
        parentLayout.addView(container, layoutParams);
        // Passing btnInstall registers the button with the response; the else branch registers
        // only the container.
        if(bindInstallButton) {
            nativeResponse.registerView(container, null, btnInstall);
        } else {
            nativeResponse.registerView(container, null, null);
        }
    }
    
    // 渲染一组三图的原生广告
    private void renderMultiImageAd() {
        container = (VivoNativeAdContainer)LayoutInflater.from(activity).inflate(R.layout.layout_stream_multi_image, null);
        // Declared final so the layout listener below can capture them.
        final LinearLayout llMultiImage = container.findViewById(R.id.ll_multi_image);
        final ImageView imageView = container.findViewById(R.id.iv_image);
        final ImageView imageView1 = container.findViewById(R.id.iv_image1);
        final ImageView imageView2 = container.findViewById(R.id.iv_image2);
        LinearLayout ll_app_info = container.findViewById(R.id.ll_app_info);
        TextView tv_app_title = container.findViewById(R.id.tv_app_title);
        Button btn_install = container.findViewById(R.id.btn_install);
        // 图片尺寸比例不确定，按图片宽高比调整图片尺寸，以免图片被拉伸或压缩
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 移除监听，防止多次回调
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    //noinspection deprecation
                    container.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                // 动态调整ImageView的宽高
                int imgWidth = nativeResponse.getImgDimensions()[0];
                int imgHeight = nativeResponse.getImgDimensions()[1];
                int leftMargin = 2;
                // Three equal columns after subtracting 2dp of margin; for example a 1000px row at
                // density 3 subtracts 6px, and 994 / 3 = 331 by integer division.
                int m_imgWidth = (llMultiImage.getMeasuredWidth() - DisplayUtils.dp2px(activity, leftMargin))/3;
                // Each column keeps the image's aspect ratio; with column width 331 and image
                // 300x200, 331 / 300 * 200 = 220.67, rounded to 221.
                int m_imgHeight =  (Math.round((float)m_imgWidth / imgWidth * imgHeight));
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams)imageView.getLayoutParams();
                layoutParams1.width = m_imgWidth;
                layoutParams1.height = m_imgHeight;
                imageView.setLayoutParams(layoutParams1);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams)imageView1.getLayoutParams();
                layoutParams2.width = m_imgWidth;
                layoutParams2.height = m_imgHeight;
                imageView1.setLayoutParams(layoutParams2);
                LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams)imageView2.getLayoutParams();
                layoutParams3.width = m_imgWidth;
                layoutParams3.height = m_imgHeight;
                imageView2.setLayoutParams(layoutParams3);
                // Reads image URLs at indexes 0, 1 and 2, one per ImageView, so the response has
                // to carry at least three.
                Glide.with(activity).load(nativeResponse.getImgUrl().get(0)).into(imageView);
                Glide.with(activity).load(nativeResponse.getImgUrl().get(1)).into(imageView1);
                Glide.with(activity).load(nativeResponse.getImgUrl().get(2)).into(imageView2);
            }
        });
        // 广告类型为1时隐藏APP相关信息
        if (nativeResponse.getAdType() == 1) {
            ll_app_info.setVisibility(View.GONE);
        } else {
            tv_app_title.setText(nativeResponse.getTitle());
            // 广告类型为8时隐藏按钮，否则根据APP状态设置按钮背景
            if (nativeResponse.getAdType() == 8) {
                btn_install.setVisibility(View.GONE);
            } else {
                setButtonBackground(btn_install);
            }
        }
        // 设置广告标识
        bindAdMark(container);
        parentLayout.addView(container, layoutParams);
        if(bindInstallButton) {
            nativeResponse.registerView(container, null, btn_install);
        } else {
            nativeResponse.registerView(container, null, null);
        }
    }
    
    // 加载原生广告
    public void loadAd() {
        // Any ad already shown is removed before the new request; the result arrives later through
        // nativeAdListener, which renders it.
        removeAdView();
        // A new VivoNativeAd is created on every call, with the params built in the constructor.
        nativeAd = new VivoNativeAd(activity, adParams, nativeAdListener);
        nativeAd.loadAd();
    }
    
    // 销毁广告
    public void removeAdView() {
        // The container is removed and cleared only while it is attached to a parent.
        if (container != null && container.getParent() != null) {
            parentLayout.removeView(container);
            container = null;
        }
        if(videoView != null) {
            // Pausing and releasing before nulling the field stops playback, and afterwards
            // pauseVideo and resumeVideo become no-ops.
            videoView.pause();
            videoView.release();
            videoView = null;
        }
    }
    
    
    /**
     * Restarts playback of the current video ad; does nothing for image ads or after removeAdView.
     */
    public void resumeVideo() {
        if(videoView != null) {
            videoView.start();
        }
    }
    
    public void pauseVideo() {
        if(videoView != null) {
            videoView.pause();
        }
    }
    
    /**
     * Releases the player without clearing videoView or removing the container, and drops nativeAd
     * and nativeAdListener; the container stays in parentLayout until removeAdView runs.
     */
    public void releaseVideo() {
        if(videoView != null) {
            videoView.release();
        }
        nativeAd = null;
        nativeAdListener = null;
    }
}
