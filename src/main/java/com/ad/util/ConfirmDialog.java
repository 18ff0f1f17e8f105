/*
 * A two-button dialog without a title, sized to three quarters of the screen width. Either button
 * closes it and then runs the cancel or confirm callback, if one was set. The layout is only
 * inflated in onCreate, so the buttons are wired there, after setContentView. The setters return
 * the dialog for chaining, and onClick reads the callback fields at click time, so they can be set
 * before or after show.
 */
package com.ad.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ConfirmDialog extends Dialog implements View.OnClickListener {
    private ConfirmCallback confirmCallback;
    private CancelCallback cancelCallback;

    public ConfirmDialog(Context context) {
        // Uses the dialog theme from ResourceIds, so callers need not pass one.
        this(context, ResourceIds.StyleRes.dialogStyle);
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns a dialog that is already visible; callbacks set on it afterwards still apply.
     */
    public static ConfirmDialog show(Context context) {
        ConfirmDialog confirmDialog = new ConfirmDialog(context);
        confirmDialog.show();
        return confirmDialog;
    }
    /**
     * Needs the layout set by setContentView first; before that, findViewById returns null and
     * setOnClickListener would throw.
     */
    private void bindClicks() {
        View btnCancel = this.findViewById(ResourceIds.ViewIds.btnCancel);
        View btnConfirm = this.findViewById(ResourceIds.ViewIds.btnConfirm);
        btnCancel.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
    }

    public ConfirmDialog setCancelCallback(CancelCallback cancelCallback) {
        this.cancelCallback = cancelCallback;
        return this;
    }

    public ConfirmDialog setConfirmCallback(ConfirmCallback confirmCallback) {
        this.confirmCallback = confirmCallback;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on every click before any callback runs, and a button with no callback
        // set is simply closed.
        dismiss();
        if (v.getId() == ResourceIds.ViewIds.btnCancel) {
            if (cancelCallback != null) {
                cancelCallback.onCancel();
            }
        } else if (v.getId() == ResourceIds.ViewIds.btnConfirm) {
            if (confirmCallback != null) {
                confirmCallback.onConfirm();
            }
        }
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    public interface CancelCallback {
        void onCancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // An empty ColorDrawable replaces the theme's window background, so only the layout's own
        // drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable());

        setContentView(ResourceIds.LayoutRes.dialog_layout);

        //设置窗口的大小  
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 75% of the screen: a 1080-pixel screen gives 810, and the cast drops any
        // fraction.
        lp.width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.75);
        dialogWindow.setAttributes(lp);
        bindClicks();
    }
}
