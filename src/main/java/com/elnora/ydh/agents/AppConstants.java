/*
 * Compile-time build settings: package name, version and build code, social-login credentials and
 * two fixed payment URLs. All are static final primitives or strings, so callers get them inlined
 * and must be recompiled after a change.
 */
package com.elnora.ydh.agents;

final public class AppConstants {
    /**
     * PushConfig builds its permission name from this value, so changing it changes that name too.
     */
    public static final String appPackageName = "com.elnora.ydh.agents.ydh01289539";
    public static final boolean defaultFlag = false;
    public static final String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static final String wechatAppSecret = "YOUR_WECHAT_APP_SECRET";
    public static final boolean verboseLogging = false;
    public static final String appVersion = "5.4.48";
    /**
     * Mirrors appVersion with the dots removed: 5.4.48 gives 5448.
     */
    public static final int buildCode = 5448;
    public static final int testMode = 0;
    public static final String buildType = "release";
    public static final String qqAppId="YOUR_QQ_APP_ID";
    public static final String qqAppKey="YOUR_QQ_APP_KEY";
    public static final String appGuid="YOUR_APP_GUID";
    public static final String brandKey = "brand";
    /**
     * Custom app-scheme jump link whose query parameters are fixed here; netpayUrl below is a
     * plain HTTPS endpoint.
     */
    public static final String payJumpUrl = "cmbmobilebank://CMBLS/FunctionJump?action=gofuncid&funcid=200013&serverid=CMBEUserPay&requesttype=post&cmb_app_trans_parms_start=here";
    public static final String netpayUrl = "https://netpay.cmbchina.com/netpayment/BaseHttp.dll?H5PayJsonSDK";
}
