/*
 * Starts the vivo ad and payment SDKs and reports missed orders back as completed. init2
 * initializes the ad manager and can enable hot splash from a stored setting. It ties SDK logging
 * to the debug flag, then initializes payment and registers orderEventHandler. When the payment
 * SDK delivers missed orders, the handler passes them to handleOrderResults, which collects every
 * transaction number and reports them in a single batch call.
 */
package com.jaldedor.ad.config;

import android.util.Log;

import com.ad.util.AppContext;
import com.ad.util.PrefsManager;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.jaldedor.ad.payment.sdk.VivoUnionHelper;

import java.util.ArrayList;
import java.util.List;

public class JaldeDorInitUtils {
    private static final String TAG = "JaldeDorInitUtils";

    /**
     * Registered in init2 after the payment SDK is initialized; the raw List it receives is
     * treated as a list of OrderResultInfo.
     */
    private MissOrderEventHandler orderEventHandler = new MissOrderEventHandler() {

        @Override
        public void process(List orderResultInfos) {
            Log.i(TAG, "registerOrderResultEventHandler: orderResultInfos = " + orderResultInfos);
            handleOrderResults(orderResultInfos);
        }
    };

    private void handleOrderResult(OrderResultInfo orderResultInfo) {
         VivoUnionHelper.reportOrderComplete(orderResultInfo.getTransNo(),true);
    }

    private void handleOrderResults(List<OrderResultInfo> orderResultInfos) {
        // A null or empty list returns early, so no empty batch is ever reported.
        if (orderResultInfos == null || orderResultInfos.isEmpty()) return;

        List<String> transactionNoList = new ArrayList<>();
        for (int i = 0; i < orderResultInfos.size(); i++) {
            transactionNoList.add(orderResultInfos.get(i).getTransNo());
        }
        VivoUnionHelper.reportOrderCompleteList(transactionNoList);
    }
    
    /**
     * 包含开屏
     */
    public void init2() {
        // 初始化广告SDK
        VivoAdManager.getInstance().init(AppContext.getApplication(), "YOUR_MEDIA_ID");
        // 设置是否修复底部虚拟导航栏异常问题
        VivoAdManager.getInstance().repairNavigationBar(true);
        // Defaults to 1 when nothing is stored; 0 or a negative value turns hot splash off, and
        // any positive value is passed on unchanged.
        int hotSplash = PrefsManager.getInstance().getIntOrDefault("hot_splash", 1);
        if (hotSplash > 0){
            VivoAdManager.getInstance().enableHotSplash(AppContext.getApplication(), AdConfig.getInstance().getSplashPositionId(), hotSplash);
        }
        
        // 设置是否打印广告和支付sdk内部log
        VOpenLog.setEnableLog(AppContext.isDebug());
        // vivo支付
        VivoUnionHelper.initSdk(AppContext.getApplication(), AppContext.isDebug());
        // 注册补单的异步消息
        VivoUnionHelper.registerMissOrderHandler(AppContext.getApplication(), orderEventHandler);
        
    }

}
