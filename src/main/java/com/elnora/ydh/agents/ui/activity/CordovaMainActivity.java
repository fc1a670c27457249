/*
 * Bare Activity subclass with no overrides, adding no behavior of its own.
 */
package com.elnora.ydh.agents.ui.activity;

import android.app.Activity;

public class CordovaMainActivity extends Activity {
}
