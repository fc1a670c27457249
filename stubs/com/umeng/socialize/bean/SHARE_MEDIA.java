package com.umeng.socialize.bean;

/**
 * Stand-in for the share SDK's platforms (the SDK is not served): those this app configures.
 */
public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
