/*
 * Static wrappers around VivoUnionSDK calls for login, account callback, payment, missed-order
 * handling, role reporting and completion reports. initSdk reads the app id from AppConfig. The
 * three completion reporters differ in what they take and in the needReport flag they pass.
 */
package com.jaldedor.ad.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoRoleInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.jaldedor.ad.payment.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class VivoUnionHelper {
    private static final String TAG = "VivoUnionHelper";

    public static void login(Activity activity) {
        VivoUnionSDK.login(activity);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        VivoUnionSDK.registerAccountCallback(activity, callback);
    }

    /**
     * pay goes to payV2, while payNow goes to payNowV2 and also forwards the caller's payType.
     */
    public static void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        VivoUnionSDK.payV2(activity, payInfo, callback);
    }

    public static void payNow(Activity activity,VivoPayInfo payInfo, VivoPayCallback vivoPayCallback, int payType) {
        VivoUnionSDK.payNowV2(activity, payInfo, vivoPayCallback, payType);
    }

    public static void  registerMissOrderHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    public static void initSdk(Context context, boolean isDebug) {
        VivoUnionSDK.initSdk(context, AppConfig.appId, isDebug);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        VivoUnionSDK.reportRoleInfo(roleInfo);
    }

    /**
     * The number is passed straight through; PayHandler calls this with null.
     */
    public static void queryMissOrder(String cpOrderNumber) {
        VivoUnionSDK.queryMissOrderResult(cpOrderNumber);
    }

    public static void reportOrderComplete(String transNo,boolean needReport) {
        // An empty or null transNo returns without calling the SDK; otherwise it is wrapped in a
        // one-item list.
        if (TextUtils.isEmpty(transNo)) {
            return;
        }
        List<String> transNoList = new ArrayList<>();
        transNoList.add(transNo);
        VivoUnionSDK.reportOrderComplete(transNoList, needReport);
    }

    public static void reportOrderCompleteList(List<String> transNoList) {
        // A null or empty list is skipped; a non-empty list is always reported with needReport
        // true.
        if (transNoList == null || transNoList.isEmpty()) return;
        VivoUnionSDK.reportOrderComplete(transNoList, true);
    }

    /**
     * Same as reportOrderComplete with needReport fixed to false; this is the form used after a
     * successful payment.
     */
    public static void reportOrderCompleteQuiet(String transNo) {
        if (TextUtils.isEmpty(transNo)) {
            return;
        }
        List<String> transNoList = new ArrayList<>();
        transNoList.add(transNo);
        VivoUnionSDK.reportOrderComplete(transNoList, false);
    }
}
