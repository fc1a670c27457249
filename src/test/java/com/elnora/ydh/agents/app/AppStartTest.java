/*
 * startsFromTheLauncher resolves the launcher activity from the manifest instead of naming it, so
 * it follows whatever the manifest declares, then checks the app's state right after start. The
 * privacy flag lives in the shared SpUtils preferences, so forgetPrivacy clears it after each
 * test. The second test sets that flag and reruns AppApplication.onCreate by hand to reach the
 * upgrade check.
 */
package com.elnora.ydh.agents.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.ckr.upgrade.UpgradeConfig;
import com.elnora.ydh.agents.ui.activity.CordovaMainActivity;
import com.elnora.ydh.agents.ui.activity.OpenMallActivity;
import com.elnora.ydh.agents.ui.activity.login.LoginActivity;
import com.elnora.ydh.agents.utils.simple.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The app's start in its host: Robolectric creates AppApplication from the manifest, and the
 * launcher intent opens the first screen. README's start command runs this class.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void forgetPrivacy() {
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).put("privacy", false);
    }

    @Test
    public void startsFromTheLauncher() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityInfo info = launch.resolveActivityInfo(app.getPackageManager(), 0);
        // Class.forName with asSubclass turns the resolved name into an Activity class. setup then
        // runs it from create through resume with the launch intent.
        Activity screen = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch)
                .setup().get();
        // The default is true, so the assertion below passes only if something stored false during
        // start.
        boolean isBrand = SpUtils.getInstance(app).getBoolean("isBrand", true);
        System.out.println("package " + app.getPackageName() + ", opened " + screen.getClass().getName()
                + ", isBrand " + isBrand);

        assertTrue(screen instanceof LoginActivity);
        assertSame(app, AppApplication.getInstance());
        assertFalse(isBrand);
        assertEquals("YOUR_RELEASE_APP_ID", AppKeys.appIdForEnv);
        // With privacy not agreed, no UpgradeManager log line is expected.
        assertTrue(ShadowLog.getLogsForTag("UpgradeManager").isEmpty());
    }

    @Test
    public void startsTheUpgradeCheckOnceThePrivacyIsAgreed() {
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).put("privacy", true);
        // Calls onCreate again on the existing application instance, now with privacy set to true.
        AppApplication.getInstance().onCreate();

        assertTrue(UpgradeConfig.ignoredActivities.contains(CordovaMainActivity.class));
        assertTrue(UpgradeConfig.ignoredActivities.contains(LoginActivity.class));
        assertTrue(UpgradeConfig.ignoredActivities.contains(OpenMallActivity.class));
        assertTrue(UpgradeConfig.autoCheck);
        // Exactly one log line is expected under the UpgradeManager tag.
        assertEquals(1, ShadowLog.getLogsForTag("UpgradeManager").size());
    }
}
