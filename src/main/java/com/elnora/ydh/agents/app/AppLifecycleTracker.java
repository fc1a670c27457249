/*
 * Tracks whether the app is in the foreground by counting started activities. When the count
 * reaches zero it records the time the app went to the background. On each resume it passes that
 * time to LockCheckUtils to decide whether the gesture unlock screen must be shown, then clears
 * the background state.
 */
package com.elnora.ydh.agents.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockUnlockForStartActivity;
import com.elnora.ydh.agents.utils.simple.LockCheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用的生命周期管理
 */

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Stays 0 until the app first goes to the background, and is reset to 0 on every resume.
     */
    public long backgroundSinceMillis = 0L;
    /**
     * Starts minus stops. For example, A starts (1), B starts (2), A stops (1), B stops (0), and
     * then the app counts as backgrounded.
     */
    public int startedActivityCount = 0;
    public boolean inBackground = false;

    private List<Activity> activities = new ArrayList<>();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The check has to read backgroundSinceMillis before the reset below, or the background
        // time would already be gone.
        if (LockCheckUtils.needUnlock(backgroundSinceMillis, activity)) {
            PasswordLockUnlockForStartActivity.start(activity);
        }

        inBackground = false;
        backgroundSinceMillis = 0L;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Count 0 with no started activity left means the whole app has left the foreground.
        --startedActivityCount;

        if (0 == startedActivityCount) {
            inBackground = true;
            backgroundSinceMillis = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
