/*
 * Keeps static upgrade switches, plus app id, version, channel and icon per instance.
 */
package com.ckr.upgrade;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the upgrade service's settings (the service is not served).
 */
public class UpgradeConfig {
    public static boolean debuggable;
    public static boolean autoCheck;
    public static boolean silentUpdate;
    public static boolean forceUpdate;
    public static boolean showNotification;
    public static final List<Class<?>> ignoredActivities = new ArrayList<>();

    final String appId;
    final String versionName;
    final String channel;
    final int iconRes;

    public UpgradeConfig(String appId, String versionName, String channel, int iconRes) {
        this.appId = appId;
        this.versionName = versionName;
        this.channel = channel;
        this.iconRes = iconRes;
    }
}
