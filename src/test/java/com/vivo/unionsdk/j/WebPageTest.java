/*
 * Exercises the WebViewClient set on the WebView of a c instance by calling the client's callbacks
 * directly, then checking the outcome through Robolectric shadows. The test covers page start and
 * finish, a sub-resource error, an SSL error, link handling for a custom scheme and for http, and
 * the one-time history clear that is armed by 藡.
 */
package com.vivo.unionsdk.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaldedor.ad.AppTestBase;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.Collections;

public class WebPageTest extends AppTestBase {

    @Test
    public void clientShowsProgressAndErrorsCancelsSslOpensLinksAndClearsHistoryOnce() {
        AppActivity game = gameScreen();
        c page = new c(game);
        WebView view = page.藛;
        WebViewClient client = shadowOf(view).getWebViewClient();

        client.onPageStarted(view, "https://pay.example/", null);
        assertEquals(View.VISIBLE, page.藟.getVisibility());
        client.onPageFinished(view, "https://pay.example/");
        assertEquals(View.GONE, page.藟.getVisibility());

        // Every method of this proxy answers false, so isForMainFrame() reports a sub-resource
        // request. The test still expects 藞 to become visible.
        WebResourceRequest subResource = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> false);
        client.onReceivedError(view, subResource, null);
        assertEquals(View.VISIBLE, page.藞.getVisibility());

        // A one-element array lets the anonymous handler record the cancel call.
        boolean[] cancelled = {false};
        client.onReceivedSslError(view, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, null);
        assertTrue(cancelled[0]);

        // A non-http scheme is expected to be consumed and sent out as an ACTION_VIEW intent that
        // carries the same URL.
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://pay?id=1"));
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("weixin://pay?id=1", opened.getDataString());

        view.loadUrl("https://pay.example/order#top");
        assertTrue(client.shouldOverrideUrlLoading(view, "https://pay.example/next"));
        assertEquals("https://pay.example/next", shadowOf(view).getLastLoadedUrl());
        assertEquals(Collections.singletonMap("Referer", "https://pay.example/order"), shadowOf(view).getLastAdditionalHttpHeaders());

        // The flag arms the clear. After one history update the history is cleared and the flag is
        // reset, so a later update would not clear it again.
        page.藡 = true;
        client.doUpdateVisitedHistory(view, "https://pay.example/next", false);
        assertTrue(shadowOf(view).wasClearHistoryCalled());
        assertFalse(page.藡);
    }
}
