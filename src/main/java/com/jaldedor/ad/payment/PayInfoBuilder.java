/*
 * Turns an order and the logged-in user's id into a signed VivoPayInfo. buildSign gathers the app
 * id, order fields and role fields into a key-value map and signs it with the configured key.
 * buildPayInfo sets the same values on the SDK builder, adding that signature and the user id.
 */
package com.jaldedor.ad.payment;

import com.vivo.unionsdk.open.VivoPayInfo;
import com.jaldedor.ad.payment.model.OrderBean;
import com.jaldedor.ad.payment.sdk.PayParamKeys;
import com.jaldedor.ad.payment.sdk.SignUtil;

import java.util.HashMap;
import java.util.Map;

public class PayInfoBuilder {

    /**
     * The signature covers only the values buildSign puts in its map; extuid is set on the builder
     * but is not part of it, so adding a signed field needs a change in both methods.
     */
    public static VivoPayInfo buildPayInfo(String extuid, OrderBean orderInfo) {
        String vivoSignature = buildSign(orderInfo);
        return new VivoPayInfo.Builder()
                .setAppId(AppConfig.appId)
                .setCpOrderNo(orderInfo.getCpOrderNumber()) // CP订单号
                .setExtInfo(orderInfo.getExtInfo())
                .setNotifyUrl(orderInfo.getNotifyUrl()) //  异步通知URL
                .setOrderAmount(orderInfo.getOrderAmount()) // 下单金额
                .setProductDesc(orderInfo.getProductDesc()) //   商品描述
                .setProductName(orderInfo.getProductName()) // 商品名称
                .setBalance(orderInfo.getRoleInfo().getBalance()) //   用户余额
                .setVipLevel(orderInfo.getRoleInfo().getVipLevel()) //   用户vip等级
                .setRoleLevel(orderInfo.getRoleInfo().getRoleLevel()) // 用户等级
                .setParty(orderInfo.getRoleInfo().getParty()) //    用户所属工会
                .setRoleId(orderInfo.getRoleInfo().getRoleId()) // 角色ID
                .setRoleName(orderInfo.getRoleInfo().getRoleName()) //  角色名称
                .setServerName(orderInfo.getRoleInfo().getServerName()) // 区服名称
                .setVivoSignature(vivoSignature) // 签名
                .setExtUid(extuid)
                .build();
    }

    public static String buildSign(OrderBean order) {
        Map<String, String> paramsmap = new HashMap<>();
        paramsmap.put(PayParamKeys.KEY_APP_ID, AppConfig.appId);
        paramsmap.put(PayParamKeys.KEY_CP_ORDER_NUMBER, order.getCpOrderNumber());
        paramsmap.put(PayParamKeys.KEY_EXT_INFO, order.getExtInfo());
        paramsmap.put(PayParamKeys.KEY_NOTIFY_URL, order.getNotifyUrl());
        paramsmap.put(PayParamKeys.KEY_ORDER_AMOUNT, order.getOrderAmount());
        paramsmap.put(PayParamKeys.KEY_PRODUCT_DESC, order.getProductDesc());
        paramsmap.put(PayParamKeys.KEY_PRODUCT_NAME, order.getProductName());

        // The order must carry a non-null RoleInfo, since each role field is read through
        // getRoleInfo() without a check.
        paramsmap.put(PayParamKeys.KEY_BALANCE, order.getRoleInfo().getBalance());
        paramsmap.put(PayParamKeys.KEY_VIP, order.getRoleInfo().getVipLevel());
        paramsmap.put(PayParamKeys.KEY_LEVEL, order.getRoleInfo().getRoleLevel());
        paramsmap.put(PayParamKeys.KEY_PARTY, order.getRoleInfo().getParty());
        paramsmap.put(PayParamKeys.KEY_ROLE_ID, order.getRoleInfo().getRoleId());
        paramsmap.put(PayParamKeys.KEY_ROLE_NAME, order.getRoleInfo().getRoleName());
        paramsmap.put(PayParamKeys.KEY_SERVER_NAME, order.getRoleInfo().getServerName());

        // Keys come from PayParamKeys, so renaming a key changes the signing input; a HashMap
        // keeps no order, so any ordering the signature needs is left to SignUtil.sign.
        return SignUtil.sign(paramsmap, AppConfig.signKey);
    }
}
