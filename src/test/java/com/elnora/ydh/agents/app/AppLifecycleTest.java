/*
 * Robolectric tests of how the app reacts to leaving and coming back. resumeAfter moves the
 * recorded background time back by a chosen duration instead of waiting, then reports which
 * activity the resume started, if any. The lock preference lives in the process-wide SpUtils
 * preferences, so lockOff turns it off after each test to keep it from leaking into others.
 */
package com.elnora.ydh.agents.app;

import android.app.Activity;
import android.content.Intent;

import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;
import com.elnora.ydh.agents.ui.activity.gesturepassword.PasswordLockUnlockForStartActivity;
import com.elnora.ydh.agents.utils.simple.LockCheckUtils;
import com.elnora.ydh.agents.utils.simple.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTest {

    @After
    public void lockOff() {
        setLock(false);
    }

    private static void setLock(boolean on) {
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).put(AppKeys.keyLock, on);
    }

    /** Sends the app to the background, dates that back by away, resumes and says what opened. */
    private static Intent resumeAfter(ActivityController<CordovaMainActivity> controller, Duration away) {
        controller.pause().stop();
        // Subtracts the away time from the recorded timestamp, so the resume below sees that much
        // more elapsed time.
        AppApplication.getInstance().lifecycleTracker.backgroundSinceMillis -= away.toMillis();
        controller.start().resume();
        // Null when the resume started no activity.
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void opensTheUnlockScreenWhenTheLockedAppWasAwayTooLong() {
        ActivityController<CordovaMainActivity> controller = Robolectric.buildActivity(CordovaMainActivity.class).setup();
        setLock(true);
        // The first start asks for no unlock, even with the lock on.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertNull(resumeAfter(controller, Duration.ofMinutes(1)));

        // Together with the one-minute case above, this only passes if AppKeys.sessionTimeoutMs
        // lies above 1 minute and at most 6 minutes.
        Intent unlock = resumeAfter(controller, Duration.ofMinutes(6));
        assertEquals(PasswordLockUnlockForStartActivity.class.getName(), unlock.getComponent().getClassName());

        setLock(false);
        // With the lock off, even a long absence opens nothing.
        assertNull(resumeAfter(controller, Duration.ofMinutes(6)));

        setLock(true);
        Activity unlockScreen = Robolectric.buildActivity(PasswordLockUnlockForStartActivity.class).get();
        // An absence of exactly sessionTimeoutMs passes the time check, so false here comes only
        // from the activity being the unlock screen.
        assertFalse(LockCheckUtils.needUnlock(System.currentTimeMillis() - AppKeys.sessionTimeoutMs, unlockScreen));
        // 0 means the app was never sent to the background, so no unlock is needed even with the
        // lock on.
        assertFalse(LockCheckUtils.needUnlock(0L, controller.get()));
    }

    @Test
    public void finishAllActivitiesFinishesEveryCreatedActivity() {
        Activity first = Robolectric.buildActivity(CordovaMainActivity.class).create().get();
        Activity second = Robolectric.buildActivity(OpenMallActivity.class).create().get();

        // The activities were only created, never started or resumed, and are still expected to be
        // finishing.
        AppApplication.finishAllActivities();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }
}
