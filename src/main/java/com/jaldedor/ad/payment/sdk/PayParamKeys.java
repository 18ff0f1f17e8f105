/*
 * Names the keys of the parameter map that is signed for a payment.
 */
package com.jaldedor.ad.payment.sdk;

public class PayParamKeys {

    /**
     * Each value is used as a key in the map passed to SignUtil.sign, so editing a string alters
     * what gets signed.
     */
    public static final String KEY_APP_ID = "appId";
    public static final String KEY_CP_ID = "cpId";
    public static final String KEY_CP_ORDER_NUMBER = "cpOrderNumber";//	CP订单号
    public static final String KEY_ORDER_NUMBER = "orderNumber";
    public static final String KEY_EXT_INFO = "extInfo";//	CP透传字段
    public static final String KEY_NOTIFY_URL = "notifyUrl";//	异步通知地址
    public static final String KEY_ORDER_AMOUNT = "orderAmount";//	订单金额
    public static final String KEY_PRODUCT_DESC = "productDesc";//	商品描述
    public static final String KEY_PRODUCT_NAME = "productName";//	商品名称
    public static final String KEY_VERSION = "version";


    //角色信息
    public static final String KEY_BALANCE = "balance";//	用户余额
    /**
     * Role keys pair with the RoleInfo getters in buildSign: vip takes the VIP level and level
     * takes the role level.
     */
    public static final String KEY_VIP = "vip";//	用户vip等级
    public static final String KEY_LEVEL = "level";//	用户角色等级
    public static final String KEY_PARTY = "party";//	用户所属工会
    public static final String KEY_ROLE_ID = "roleId";//	角色ID
    public static final String KEY_ROLE_NAME = "roleName";//	角色名
    public static final String KEY_SERVER_NAME = "serverName";//	区服信息
}
