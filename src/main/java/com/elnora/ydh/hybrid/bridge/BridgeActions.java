/*
 * Collects, as string constants, the action names for native functions that the hybrid page's
 * scripts can request, grouped under headings by feature such as imaging, Bluetooth, payment and
 * gesture password. The class holds no state beyond these constants. The two storage paths at the
 * end are evaluated once, when the class is initialized, so a storage card mounted or removed
 * later does not change them. ImageSaver builds its save directory from the camera path.
 */
package com.elnora.ydh.hybrid.bridge;

import android.os.Environment;

/** 
 * hybrid中js调用的本地方法名
 */

public class BridgeActions {
    /**
     * Each value is an exact literal, not derived from the constant's name: renaming a constant
     * keeps the string, but editing a value changes the action name itself.
     */
    public static final String OPEN_PAGE = "openPage";
    public static final String COPY_TEXT = "copyText";
    public static final String GET_APP_VERSION = "getAppVersion";
    public static final String GET_ACCOUNT_DATA = "getAccountData";
    public static final String SET_ACCOUNT_DATA = "setAccountData";
    public static final String GET_UUID = "getUuid";
    public static final String GET_BRAND_DBID = "getBrandDbid";
    public static final String GET_NETWORK_TYPE = "getNetworkType";
    public static final String CALL = "call";
    public static final String SET_ATTRIBUTES = "setAttributes";
    public static final String SET_GROWING_CS_DATA = "setGrowingCSData";
    public static final String GET_CHANNEL_VALUE = "getChannelValue";
    public static final String GET_LOGOUT_DATA = "getLogoutData";
    public static final String GET_STORE_INFO = "getStoreInfo";
    public static final String SET_STORE_INFO = "setStoreInfo";
    public static final String OPEN_LOGIN_ACTIVITY = "openLoginActivity";
    public static final String FREE_LOGIN = "freeLogin";
    public static final String UPDATE_TOKEN = "updateToken";
    public static final String CHECK_UPGRADE = "checkUpgrade";
    public static final String SHOW_TOAST = "showToast";
    /**
     * The value's case differs from the constant name: GET_APP_MOLD holds "getAPPMold", and
     * payment values such as ABC_PAY and CMB_PAY begin with capitals, so any lookup must use the
     * value exactly as written.
     */
    public static final String GET_APP_MOLD = "getAPPMold";
    public static final String FINISH_PAGE = "finishPage";
    public static final String OPEN_SERVICE = "openService";

    /**拍照,图像*/
    public static final String SCAN_CODE = "scanCode";
    public static final String SAVE_IMAGE = "saveImage";
    public static final String UPLOAD_IMAGES = "uploadImages";
    public static final String UPLOAD_TAKE_PICTURE = "uploadTakePicture";
    public static final String UPLOAD_FILE = "uploadFile";

    /**蓝牙*/
    public static final String ORDER_BLUETOOTH_PRINT = "orderBluetoothPrint";
    public static final String OPEN_BLUETOOTH_SETTING = "openBluetoothSetting";
    /**小程序*/
    public static final String LAUNCH_MINI_PROGRAM = "launchMiniProgram";
    public static final String SEND_MESSAGE = "sendMessage";
    /**支付*/
    public static final String PAY = "pay";
    public static final String  ABC_PAY = "ABCPay";
    public static final String CMB_PAY = "CMBPay";
    public static final String CPCN_WEIXIN_PAY = "CPCNWeiXinPay";
    public static final String CPCN_ALIPAY = "CPCNAlipay";
    /**手势密码相关*/
    public static final String OPEN_SET_GESTURES_PASSWORD = "openSetGesturesPassword";
    public static final String GET_GESTURE_PASSWORD_STATUS = "getGesturePasswordStatus";
    /**打开新的浏览器窗口*/
    public static final String OPEN_BROWSER = "openBrowser";
    /**分享内容*/
    public static final String SHARE_CONTENT = "shareContent";
    public static final String ON_ATTACHMENT_LIST_STATUS = "onAttachmentListStatus";
    public static final String EVOKE_KEYBOARD = "evokeKeyboard";
    /**下载附件*/
    public static final String TO_DOWNLOAD_ATTACHMENT = "toDownloadAttachment";
    /**打开主页面*/
    public static final String OPEN_MAIN_ACTIVITY = "openMainActivity";

    /**外部存储根路径，未挂载时使用默认路径*/
    public static final String SDCARD_PATH = Environment.getExternalStorageState()
            .equalsIgnoreCase(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory().getAbsolutePath() : "/mnt/sdcard";
    /**相机图片目录*/
    public static final String CAMERA_PATH = SDCARD_PATH + "/DCIM/Camera";
}
