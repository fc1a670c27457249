/*
 * Static holder filled by init. getContext returns null until init has run, and a later init call
 * replaces both values.
 */
package com.elnora.ydh.agents.utils.simple;

import android.content.Context;

/**
 * Keeps the application context and the debug switch for the helpers that are called without a
 * context.
 */
public class InitUtils {
    private static Context context;
    private static boolean debug;

    public static void init(Context context, boolean debug) {
        // Keeps the application context rather than the one passed in, so a passed Activity is not
        // held past its life.
        InitUtils.context = context.getApplicationContext();
        InitUtils.debug = debug;
    }

    public static Context getContext() {
        return context;
    }
}
