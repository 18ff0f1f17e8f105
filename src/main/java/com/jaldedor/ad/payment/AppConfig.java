/*
 * Holds the app id and signing key that SDK setup and order signing read.
 */
package com.jaldedor.ad.payment;

public class AppConfig {

    // 初始化，支付所需参数
    public static final String appId = "YOUR_APP_ID";
    public static final String signKey = "YOUR_SIGN_KEY";
    public static final String secondaryId =  "YOUR_SECONDARY_ID";
}
