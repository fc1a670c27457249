package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the share SDK's platform settings (the SDK is not served): it keeps the keys given
 * for each platform.
 */
public class PlatformConfig {
    public static final Map<String, String[]> configs = new HashMap<>();

    public static void setQQZone(String id, String key) {
        configs.put("qq", new String[]{id, key});
    }

    public static void setWeixin(String id, String secret) {
        configs.put("weixin", new String[]{id, secret});
    }
}
