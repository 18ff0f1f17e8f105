/*
 * Tests the native ad helper against responses queued with VivoNativeAd.addResponse. Each loadAd
 * takes the next queued response and puts one ad view in the content frame, replacing any earlier
 * one. The material mode picks the layout, while ad type and app status pick the app-info row and
 * the button style. A fixed order of sources picks the ad mark. Video ads log pause and resume
 * until removed. With no response queued, the load logs a failure and adds nothing.
 */
package com.jaldedor.ad.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad.util.DisplayUtils;
import com.jaldedor.ad.AppTestBase;
import com.jaldedor.ad.R;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.VivoNativeAd;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class NativeAdTest extends AppTestBase {
    private AppActivity game;
    private FrameLayout content;
    private VivoNativeStreamAdUtils ads;

    @Before
    public void openGameScreen() {
        game = gameScreen();
        content = game.findViewById(android.R.id.content);
        ads = new VivoNativeStreamAdUtils(game, content);
    }

    /**
     * Every response has three image URLs and a 300x200 size, so image heights come out as width
     * times 200 over 300.
     */
    private static NativeResponse response(int materialMode, int adType, int appStatus) {
        NativeResponse response = new NativeResponse();
        response.materialMode = materialMode;
        response.adType = adType;
        response.appStatus = appStatus;
        response.title = "title";
        response.desc = "desc";
        response.iconUrl = "file:///nonexistent/icon.png";
        response.imgUrl.addAll(Arrays.asList("file:///nonexistent/0.png", "file:///nonexistent/1.png", "file:///nonexistent/2.png"));
        response.imgDimensions = new int[]{300, 200};
        return response;
    }

    /** The ad network answers with this response; the shown ad comes back. */
    private View show(NativeResponse response) {
        // Asserting exactly one child after every load also proves each new ad replaced the old
        // one rather than stacking on it.
        VivoNativeAd.addResponse(response);
        ads.loadAd();
        idle();
        assertEquals(1, content.getChildCount());
        return content.getChildAt(0);
    }

    private static int visibility(View ad, int id) {
        return ad.findViewById(id).getVisibility();
    }

    private int background(View ad) {
        // Returns the drawable id the install button's background came from, which shows which
        // button style was chosen.
        return shadowOf(ad.findViewById(R.id.btn_install).getBackground()).getCreatedFromResId();
    }

    @Test
    public void largeImageAdShowsAtBottomCentreWithAppInfoInPlaceOfTheOldAd() {
        // An ad of mode -1 is shown first, so the large-image ad must take its place.
        show(response(-1, 2, 0));
        View ad = show(response(2, 2, 0));
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) ad.getLayoutParams()).gravity);
        assertEquals("title", ((TextView) ad.findViewById(R.id.tv_app_title)).getText().toString());
        assertEquals(View.GONE, visibility(ad, R.id.tv_title));
        assertEquals(R.drawable.bg_install_btn, background(ad));
        assertEquals("广告", ((TextView) ad.findViewById(R.id.tv_ad_mark_text)).getText().toString());
        View image = ad.findViewById(R.id.iv_image);
        // The image height follows the 300x200 ratio of its measured width, e.g. 900 px wide gives
        // 600 px high.
        assertEquals(Math.round(image.getMeasuredWidth() / 300f * 200), image.getLayoutParams().height);

        ad.performClick();
        // A click on the ad view is logged as the helper's first line.
        assertEquals("原生广告被点击了", logs("VivoNativeStreamAdUtils").get(0));
    }

    @Test
    public void layoutFollowsTheMaterialMode() {
        // Mode 4 gives a video view, -1 a description, 1 a row of three images, 2 a large image
        // inside a RelativeLayout, and 3 a small image without app info or description.
        assertNotNull(show(response(4, 2, 0)).findViewById(R.id.nvv_video));
        assertNotNull(show(response(-1, 2, 0)).findViewById(R.id.tv_desc));
        View multi = show(response(1, 2, 0));
        View row = multi.findViewById(R.id.ll_multi_image);
        // Each tile takes a third of the row after 2 dp of gaps, e.g. a 1000 px row at density 3
        // loses 6 px, giving 331 px tiles that are 221 px high.
        int tile = (row.getMeasuredWidth() - DisplayUtils.dp2px(game, 2)) / 3;
        assertEquals(tile, multi.findViewById(R.id.iv_image2).getLayoutParams().width);
        assertEquals(Math.round(tile / 300f * 200), multi.findViewById(R.id.iv_image2).getLayoutParams().height);
        assertTrue(show(response(2, 2, 0)).findViewById(R.id.iv_image).getParent() instanceof RelativeLayout);
        View tiny = show(response(3, 2, 0));
        assertNotNull(tiny.findViewById(R.id.iv_image));
        assertNull(tiny.findViewById(R.id.ll_app_info));
        assertNull(tiny.findViewById(R.id.tv_desc));
        NativeResponse noImage = response(3, 2, 0);
        noImage.imgUrl.clear();
        // Mode 3 with no image URL still shows the title in its title view.
        assertEquals("title", ((TextView) show(noImage).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void adMarkTakesLogoThenMarkUrlThenMarkTextThenTagThenTheDefaultWord() {
        NativeResponse response = response(-1, 2, 0);
        response.adLogo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        response.adMarkUrl = "file:///nonexistent/mark.png";
        response.adMarkText = "mark";
        response.adTag = "tag";
        View ad = show(response);
        // With a logo bitmap, the logo image shows and the text mark hides, even though every text
        // source is also set.
        assertEquals(View.VISIBLE, visibility(ad, R.id.iv_ad_mark_logo));
        assertEquals(View.GONE, visibility(ad, R.id.tv_ad_mark_text));
        response.adLogo = null;
        ad = show(response);
        // Without the bitmap, the mark URL still fills the logo image.
        assertEquals(View.VISIBLE, visibility(ad, R.id.iv_ad_mark_logo));
        assertEquals(View.GONE, visibility(ad, R.id.tv_ad_mark_text));
        response.adMarkUrl = null;
        // Each pass clears the highest source left: mark text first, then tag, and with both null
        // the fixed default word is shown.
        for (String expected : new String[]{"mark", "tag", "广告"}) {
            ad = show(response);
            assertEquals(View.GONE, visibility(ad, R.id.iv_ad_mark_logo));
            assertEquals(expected, ((TextView) ad.findViewById(R.id.tv_ad_mark_text)).getText().toString());
            if (response.adMarkText != null) {
                response.adMarkText = null;
            } else {
                response.adTag = null;
            }
        }
    }

    @Test
    public void adTypesOneAndEightAndTheButtonForEachAppStatus() {
        // In both the large-image and multi-image modes, type 1 hides the app-info row, and type 8
        // shows it without the install button.
        for (int materialMode : new int[]{2, 1}) {
            assertEquals(View.GONE, visibility(show(response(materialMode, 1, 0)), R.id.ll_app_info));
            View app = show(response(materialMode, 8, 0));
            assertEquals(View.VISIBLE, visibility(app, R.id.ll_app_info));
            assertEquals(View.GONE, visibility(app, R.id.btn_install));
        }
        // Type 1 puts the title in the separate title view.
        assertEquals("title", ((TextView) show(response(2, 1, 0)).findViewById(R.id.tv_title)).getText().toString());
        // With type 2, app status 1 gives the open background and status 2 the detail background;
        // status 0 gave the install background in the first test.
        assertEquals(R.drawable.bg_open_btn, background(show(response(1, 2, 1))));
        assertEquals(R.drawable.bg_detail_btn, background(show(response(2, 2, 2))));
    }

    @Test
    public void videoAdReportsPlaybackUntilRemoved() {
        show(response(4, 2, 0));
        ads.pauseVideo();
        ads.resumeVideo();
        idle();
        ads.removeAdView();
        ads.resumeVideo();
        idle();
        assertEquals(0, content.getChildCount());
        // Five lines: two when the video starts, then one each for the pause, the resume and the
        // removal; the resume after removal adds nothing.
        assertEquals(Arrays.asList("开始播放原生视频广告", "播放原生视频广告", "暂停原生视频广告", "播放原生视频广告", "暂停原生视频广告"),
                logs("VivoNativeStreamAdUtils"));
    }

    @Test
    public void noAdLeavesNothingShown() {
        // No response was queued, so the load fails, a failure line comes first in the log and the
        // frame stays empty.
        ads.loadAd();
        idle();
        assertEquals(0, content.getChildCount());
        assertTrue(logs("VivoNativeStreamAdUtils").get(0).startsWith("原生广告加载失败"));
    }
}
