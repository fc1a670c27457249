package com.ckr.upgrade.util;

/**
 * Stand-in for the upgrade service's debug switch (the service is not served).
 */
public class UpgradeDebugUtil {
    private static boolean debug;

    public static void setDebug(boolean debug) {
        UpgradeDebugUtil.debug = debug;
    }
}
