// Stand-in for the vivo payment SDK's web page host (the real SDK cannot be had here). The
// obfuscated names are the ones e.java reads: the Activity, the WebView, its progress and error
// views, and the flag asking for the history to be cleared once.
package com.vivo.unionsdk.j;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class c {
    final Activity 驶;
    final WebView 藛;
    final ProgressBar 藟;
    final TextView 藞;
    boolean 藡;

    public c(Activity activity) {
        驶 = activity;
        藛 = new WebView(activity);
        藟 = new ProgressBar(activity);
        藞 = new TextView(activity);
        藞.setText("网络异常");
        藞.setGravity(Gravity.CENTER);
        藞.setVisibility(View.GONE);
        FrameLayout page = new FrameLayout(activity);
        page.addView(藛);
        page.addView(藟, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        page.addView(藞);
        activity.setContentView(page);
        藛.setWebViewClient(new e(this));
    }
}
