/*
 * Starts payments through the union SDK for the wrapped activity and tells the user the outcome.
 * The constructor registers an account callback whose login result fills extUid, and every pay
 * path passes extUid into the pay info. Each pay call builds a fresh order, signs it into a
 * VivoPayInfo and hands it to the SDK with the shared payCallback. That callback shows a toast
 * with the result and reports completed orders.
 */
package com.jaldedor.ad.payment;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.ad.util.ToastUtils;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.jaldedor.ad.payment.model.OrderBean;
import com.jaldedor.ad.payment.model.RoleInfo;
import com.jaldedor.ad.payment.sdk.VivoUnionHelper;

public class PayHandler {
    private final Activity activity;
    private static final String LOG_TAG = "PayHandler";

    private static final int PAY_TYPE_ONE = 1;
    private static final int PAY_TYPE_TWO = 2;
    /**
     * Empty until the login callback fires; payNow refuses to pay while it is empty.
     */
    private String extUid = "";
    private String cpOrderNumber;
    private String orderVersion;

    public PayHandler(Activity activity) {
        this.activity = activity;
        VivoUnionHelper.registerAccountCallback(activity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String userName, String openId, String authToken) {
                extUid = openId;
            }
        });
    }

    /**
     * Shared by all pay paths, so the logged cpOrderNumber is whichever order was built last.
     */
    private VivoPayCallback payCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int retcode, OrderResultInfo orderResultInfo) {
            Log.i(LOG_TAG, "onVivoPayResult: " + orderResultInfo.getTransNo());
            Log.i(LOG_TAG, "CpOrderNumber: " + cpOrderNumber + " i = " + retcode);
            switch (retcode) {
                case 0:
                    ToastUtils.showShort("支付成功");
                    // Only a success (code 0) reports the transaction as complete, with needReport
                    // false; cancel (-1), unknown (-100) and any other code only show a toast.
                    VivoUnionHelper.reportOrderCompleteQuiet(orderResultInfo.getTransNo());
                    Log.i(LOG_TAG, "sendCompleteOrderNotification: " + orderResultInfo.getTransNo());
                    break;
                case -1:
                    ToastUtils.showShort("取消支付");
                    break;
                case -100:
                    ToastUtils.showShort("未知状态，请查询订单");
                    break;
                default:
                    ToastUtils.showShort("支付失败");
                    break;
            }
        }
    };

    public void pay() {
        VivoPayInfo payInfo = PayInfoBuilder.buildPayInfo(extUid, buildOrder());
        VivoUnionHelper.pay(activity, payInfo, payCallback);
    }

    public void payNow(int payType) {
        if (TextUtils.isEmpty(extUid)) {
            ToastUtils.showShort("支付失败，请先登录");
            return;
        }
        VivoPayInfo payInfo = PayInfoBuilder.buildPayInfo(extUid, buildOrder());
        VivoUnionHelper.payNow(activity, payInfo, payCallback, payType);
    }

    public void queryMissOrder() {
        VivoUnionHelper.queryMissOrder(null);
    }

    /**
     * Same as payNow but with no login check, so extUid may still be empty here.
     */
    public void payNowDirect(int payType) {
        VivoPayInfo payInfo = PayInfoBuilder.buildPayInfo(extUid, buildOrder());
        VivoUnionHelper.payNow(activity,payInfo,payCallback,payType);
    }

    public OrderBean buildOrder() {
        // The order number is the current epoch time in milliseconds, written as decimal digits.
        cpOrderNumber = String.valueOf(System.currentTimeMillis());
        orderVersion = "1";
        return new OrderBean(cpOrderNumber, "扩展参数", "http://urlurlurl", "1", "商品名称", "商品描述", buildRoleInfo());
    }

    public RoleInfo buildRoleInfo() {
        return new RoleInfo("用户余额", "用户vip等级", "用户角色等级", "工会", "角色ID", "角色名", "区服信息");
    }

}
