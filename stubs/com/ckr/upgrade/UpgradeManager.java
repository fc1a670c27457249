package com.ckr.upgrade;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the upgrade service (not served): start logs the check it would make.
 */
public class UpgradeManager {
    public static void start(Context context, UpgradeConfig config, boolean force) {
        Log.i("UpgradeManager", "upgrade check: appId=" + config.appId + " version=" + config.versionName
                + " channel=" + config.channel);
    }
}
