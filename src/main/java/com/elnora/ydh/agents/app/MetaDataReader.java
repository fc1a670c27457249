/*
 * Reads one application meta-data value from the manifest as a string.
 */
package com.elnora.ydh.agents.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class MetaDataReader {
    public static String getMetaDataString(Context context, String metaKey) {
        String value = null;
        // Returns null for a null context or key, a missing bundle, a missing key, or a package
        // lookup failure.
        if (context != null && metaKey != null) {
            try {
                ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    Bundle bundle = applicationInfo.metaData;
                    if (bundle != null) {
                        // Bundle.getString returns null for non-string entries, so a numeric
                        // meta-data value such as 123, which is stored as an Integer, comes back
                        // null.
                        value = bundle.getString(metaKey);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return value;
    }
}
