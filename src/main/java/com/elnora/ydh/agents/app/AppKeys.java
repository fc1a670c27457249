/*
 * Shared string keys, asset paths and fixed values used as storage and message identifiers across
 * the app.
 */
package com.elnora.ydh.agents.app;

/**
 * 应用中使用到的一些key
 */
public interface AppKeys {

    // 引导页
    String keyGuide = "guide";
    String keyAgent = "agent";
    /**
     * Local asset page inside the APK's www folder.
     */
    String keyErrorPageUrl = "file:///android_asset/www/error.html";
    /**
     * 是否为第一次启动应用
     */
    String keyFirstIntoApp = "first_into_app";
    String keyUserAccountInfo = "userAccountInfo";
    String keyYdhConfig = "ydh_config";
    String keyPrintModelId = "printModelId";
    String keyPrintModelName = "printModelName";
    String keyPrintModelSize = "printModelSize";
    /**
     * 会话过期时间为5分钟.
     */
    long sessionTimeoutMs = 5 * 60 * 1000;
    String keyServiceId = "YOUR_SERVICE_ID";
    boolean defaultEnabled = true;

    String storeInfoAction = "setStoreInfo";

    /**
     * Computed when the interface is first initialised, which calls getInstance(), so that must
     * happen after AppApplication.onCreate. Because isDebuggable() returns false, this picks the
     * release id.
     */
    String appIdForEnv = AppApplication.getInstance().isDebuggable() ? "YOUR_DEBUG_APP_ID" : "YOUR_RELEASE_APP_ID";
    String keyCorp = "corp";
    String keyMain = "main";

    String keyLogin = "login";
    String keyLock = "lock";
    String keyLogger = "logger";

    String encryptionKey = "YOUR_ENCRYPTION_KEY"; // 秘钥
    String keyTokenSeed = "YOUR_TOKEN_SEED"; // 动态密码 种子

    // push 通知信息
    String keyPushMessageEntity = "push_message_entity";
    String keyPushNotificationBroadcast = "push_notification_broadcast";
    //主页标识
    String keyInMain = "inMain";
    String keyBgAppBar = "bg_app_bar";
    String keyAppBarTextColor = "app_bar_text_color";

    String keyIsLogout = "isLogout";//是否退出应用
    String keyAppMainUrl = "appMainUrl";

    /**
     * The well-known Bluetooth Serial Port Profile UUID, for RFCOMM serial connections.
     */
    String keyBluetoothSppUuid = "00001101-0000-1000-8000-00805F9B34FB";
}
