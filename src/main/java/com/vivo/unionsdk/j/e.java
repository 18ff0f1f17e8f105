/*
 * A WebViewClient for its host 驶. It shows 藟 while a page loads and hides it when loading ends; on
 * a load error it blanks the page body and shows 藞. It cancels any page with an SSL error and
 * clears 藛's history once when 藡 is set. It takes over every non-null link: non-network schemes
 * open through an ACTION_VIEW intent and network URLs load in the same view.
 */
package com.vivo.unionsdk.j;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.vivo.unionsdk.utils.i;
import com.vivo.unionsdk.utils.j;

import java.util.HashMap;
import java.util.Map;

class e extends WebViewClient {
    final c 驶;

    e(c host) {
        super();
        this.驶 = host;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // The flag is reset only when 藛 is non-null, so while 藛 is missing the clear is retried on
        // the next history update.
        if (this.驶.藡) {
            if (this.驶.藛 != null) {
                this.驶.藡 = false;
                this.驶.藛.clearHistory();
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        i.始("WebActivity", "onPageFinished" + url);
        this.驶.藟.setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        this.驶.藟.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Replacing the body with a space hides the WebView's own error page before 藞 is shown.
        view.loadUrl("javascript:document.body.innerHTML=\" \"");
        this.驶.藞.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Cancelling stops the load, so the page is never shown.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null) {
            return false;
        }
        i.始("WebActivity", "shouldOverrideUrlLoading：" + url);
        // If starting the activity fails, the method still returns true, so the WebView never
        // tries to load the non-network URL itself.
        if (!URLUtil.isNetworkUrl(url)) {
            try {
                this.驶.驶.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            } catch (Exception e) {
                i.始("WebActivity", e.getMessage());
                return true;
            }
        } else {
            String lastUrl = view.getUrl();
            i.始("WebActivity", "lastUrl=" + lastUrl);
            // With no current URL, or if adding the Referer header throws, the URL is loaded
            // plainly without that header.
            if (!TextUtils.isEmpty(lastUrl)) {
                try {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", j.始(view.getUrl()));
                    view.loadUrl(url, extraHeaders);
                    return true;
                } catch (Exception e2) {
                    i.始("WebActivity", "append referer exception", e2);
                }
            }
            view.loadUrl(url);
            return true;
        }
    }
}
