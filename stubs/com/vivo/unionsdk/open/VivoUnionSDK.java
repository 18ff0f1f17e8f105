// Stand-in for the vivo payment and sign-in SDK (billing and sign-in cannot be had here). Answers
// come later on the main looper. A payment gets a transaction number and answers unpaid
// (PAY_FAILED) unless a test's own call to setNextPayResult has set the next answer; a paid order
// stays unreported until reportOrderComplete names its transaction number, and an answer for an
// activity that is gone is lost. queryMissOrderResult hands the paid, unreported orders to the
// registered handler. login signs in only the account that a test's own call to setAccount has set.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VivoUnionSDK {
    public static final int PAY_FAILED = -2;
    private static final String TAG = "VivoUnionSDK";
    private static final Map<String, OrderResultInfo> unreported = new LinkedHashMap<>();
    private static int nextPayResult = PAY_FAILED;
    private static int transCount;
    private static String[] account;
    private static VivoAccountCallback accountCallback;
    private static MissOrderEventHandler missOrderHandler;

    /** A test's own call: the answer of the next payment (0 paid, -1 cancelled, -100 unknown). */
    public static void setNextPayResult(int retCode) {
        nextPayResult = retCode;
    }

    /** A test's own call: the account that the next sign-ins give. */
    public static void setAccount(String userName, String openId, String authToken) {
        account = new String[]{userName, openId, authToken};
    }

    private static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void initSdk(Context context, String appId, boolean debug) {
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + debug);
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        String[] signedIn = account;
        if (signedIn != null) {
            later(() -> accountCallback.onVivoAccountLogin(signedIn[0], signedIn[1], signedIn[2]));
        }
    }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        pay(activity, payInfo, callback);
    }

    public static void payNowV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback, int payType) {
        pay(activity, payInfo, callback);
    }

    private static void pay(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        OrderResultInfo order = new OrderResultInfo(payInfo.values.get("cpOrderNo"), "T" + (++transCount));
        int retCode = nextPayResult;
        nextPayResult = PAY_FAILED;
        Log.i(TAG, "pay " + order.getTransNo() + " " + payInfo.values);
        later(() -> {
            if (retCode == 0) {
                unreported.put(order.getTransNo(), order);
            }
            if (!activity.isDestroyed()) {
                callback.onVivoPayResult(retCode, order);
            }
        });
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderHandler = handler;
    }

    public static void queryMissOrderResult(String cpOrderNumber) {
        later(() -> {
            List<OrderResultInfo> missed = new ArrayList<>();
            for (OrderResultInfo order : unreported.values()) {
                if (cpOrderNumber == null || cpOrderNumber.equals(order.cpOrderNumber)) {
                    missed.add(order);
                }
            }
            missOrderHandler.process(missed);
        });
    }

    public static void reportOrderComplete(List<String> transNos, boolean needReport) {
        Log.i(TAG, "reportOrderComplete " + transNos + " " + needReport);
        unreported.keySet().removeAll(transNos);
    }

    public static void reportRoleInfo(VivoRoleInfo roleInfo) {
        Log.i(TAG, "reportRoleInfo " + roleInfo);
    }
}
