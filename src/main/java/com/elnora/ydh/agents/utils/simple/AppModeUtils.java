/*
 * enabled starts false, so showMessage does nothing until setEnabled(true) is called. While it is
 * on, InitUtils.init must already have run so that a context is stored for the Toast.
 */
package com.elnora.ydh.agents.utils.simple;

import android.widget.Toast;

/**
 * Messages are shown as a Toast through InitUtils' context while app mode is on.
 */
public class AppModeUtils {
    private static boolean enabled;

    public static void setEnabled(boolean enabled) {
        AppModeUtils.enabled = enabled;
    }

    public static void showMessage(String message) {
        if (enabled) {
            Toast.makeText(InitUtils.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
