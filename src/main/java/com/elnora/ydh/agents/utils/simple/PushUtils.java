/*
 * Static holder: init stores the debug flag, replacing any earlier value.
 */
package com.elnora.ydh.agents.utils.simple;

/**
 * No push SDK is part of this app: init only keeps the debug switch.
 */
public class PushUtils {
    private static boolean debug;

    public static void init(boolean debug) {
        PushUtils.debug = debug;
    }
}
