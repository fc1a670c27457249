/*
 * start opens this screen from the given activity with a plain explicit intent that carries no
 * extras or flags.
 */
package com.elnora.ydh.agents.ui.activity.gesturepassword;

import android.app.Activity;
import android.content.Intent;

/**
 * The gesture lock's unlock screen, opened when the app comes back after the session timeout.
 */
public class PasswordLockUnlockForStartActivity extends Activity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PasswordLockUnlockForStartActivity.class));
    }
}
