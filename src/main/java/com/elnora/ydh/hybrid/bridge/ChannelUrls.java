/*
 * Maps channel identifier strings to RegisterUrlVo values, each built from a numeric code string
 * and a short tag string. The map is created and filled on the first getChannelMap call, and every
 * later call returns that same instance.
 */
package com.elnora.ydh.hybrid.bridge;

import com.elnora.ydh.agents.data.bean.RegisterUrlVo;

import java.util.HashMap;

public class ChannelUrls {
    /**
     * 渠道标识到注册参数的映射，首次调用时创建
     */
    static HashMap<String, RegisterUrlVo> channelMap = null;

    /**
     * Returns the shared map itself, so entries a caller adds or removes are seen by later
     * callers; a key not listed here gives null from get.
     */
    public static HashMap<String, RegisterUrlVo> getChannelMap(){
        if (channelMap == null) {
            channelMap = new HashMap<>();
            channelMap.put("UMENG_360_CHANNEL", new RegisterUrlVo("601100100010100001", "360sc"));
            channelMap.put("UMENG_ANZHI_CHANNEL", new RegisterUrlVo("602100100010100001", "anzhisc"));
            channelMap.put("UMENG_APPTAOBAO_CHANNEL", new RegisterUrlVo("605100100010100001", "TAOBAOsc"));
            channelMap.put("UMENG_APPXIAOMI_CHANNEL", new RegisterUrlVo("606100100010100001", "xiaomisc"));
            channelMap.put("UMENG_ASBAIDU_CHANNEL", new RegisterUrlVo("607100100010100001", "baidusc"));
            // The brand channel's tag is a single space, not an empty string.
            channelMap.put("UMENG_BRAND_CHANNEL", new RegisterUrlVo("608100100010100001", " "));
            channelMap.put("UMENG_DEVELOPMENT_CHANNEL", new RegisterUrlVo("609100100010100001", "DEVELOPMENT"));
            channelMap.put("UMENG_DINGHUO123_CHANNEL", new RegisterUrlVo("610100100010100001", "dinghuo123"));
            channelMap.put("UMENG_HUAWEI_CHANNEL", new RegisterUrlVo("612100100010100001", "huaweisc"));
            channelMap.put("UMENG_MEIZU_CHANNEL", new RegisterUrlVo("613100100010100001", "meizusc"));
            channelMap.put("UMENG_MYAPP_CHANNEL", new RegisterUrlVo("614100100010100001", "myappsc"));
            channelMap.put("UMENG_TEST_CHANNEL", new RegisterUrlVo("615100100010100001", "test"));
            channelMap.put("UMENG_SIMULATION_CHANNEL", new RegisterUrlVo("617100100010100001", "moni"));
            channelMap.put("UMENG_SUNMI_CHANNEL", new RegisterUrlVo("618100100010100001", "shangmisc"));
            channelMap.put("UMENG_OPPO_CHANNEL", new RegisterUrlVo("619100100010100001", "OPPOsc"));
            channelMap.put("UMENG_VIVO_CHANNEL", new RegisterUrlVo("620100100010100001", "VIVOsc"));
            channelMap.put("UMENG_LENOVO_CHANNEL", new RegisterUrlVo("621100100010100001", "lianxiangsc"));
            // This second MYAPP entry has a code that differs from the plain MYAPP entry only in
            // its last digit.
            channelMap.put("UMENG_MYAPP_AD_CHANNEL", new RegisterUrlVo("614100100010100002", "myapp_ad"));
        }
        return channelMap;
    }
}
