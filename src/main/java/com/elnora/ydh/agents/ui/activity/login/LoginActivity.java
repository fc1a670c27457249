/*
 * Bare Activity subclass with no overrides, adding no behavior of its own.
 */
package com.elnora.ydh.agents.ui.activity.login;

import android.app.Activity;

public class LoginActivity extends Activity {
}
