package com.umeng.socialize.utils;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the share SDK's statistics service (not served): it only logs what it is given.
 */
public class StatsReporter {
    public static void reportShareBoard(Context context, String modes) {
        Log.i("StatsReporter", "shareboard " + modes);
    }
}
