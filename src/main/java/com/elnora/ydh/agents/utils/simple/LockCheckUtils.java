/*
 * Pure check whose only outside read is the keyLock preference through SpUtils. AppLifecycleTest
 * drives it through app resume and calls it directly.
 */
package com.elnora.ydh.agents.utils.simple;

import android.app.Activity;

import com.elnora.ydh.agents.app.AppKeys;
import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockUnlockForStartActivity;

public class LockCheckUtils {
    /**
     * True when the gesture lock is on, the app went to the background at backgroundSinceMillis
     * (0: it did not) at least AppKeys.sessionTimeoutMs ago, and activity is not the unlock screen.
     */
    public static boolean needUnlock(long backgroundSinceMillis, Activity activity) {
        // The short-circuit order checks for 0 before the subtraction; with 0, the elapsed time
        // would be the whole epoch time and would pass the timeout. Exactly sessionTimeoutMs of
        // elapsed time already counts as needing unlock.
        return SpUtils.getInstance(activity).getBoolean(AppKeys.keyLock, false)
                && backgroundSinceMillis != 0
                && System.currentTimeMillis() - backgroundSinceMillis >= AppKeys.sessionTimeoutMs
                && !(activity instanceof PasswordLockUnlockForStartActivity);
    }
}
