package com.secneo.abc;

import android.app.Application;

/**
 * Stand-in for the app-hardening loader, which is not served: nothing to do here.
 */
public class Helper {
    public static void install(Application application) {
    }
}
