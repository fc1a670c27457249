/*
 * Holds the push service permission name, built from AppConstants' package name so the two stay in
 * step.
 */
package com.elnora.ydh.agents;

public final class PushConfig {

    public final static class PushPermission {
        /**
         * Joined at compile time, giving
         * getui.permission.GetuiService.com.elnora.ydh.agents.ydh01289539.
         */
        public static final String getuiPermission = "getui.permission.GetuiService"
                + "." + AppConstants.appPackageName;
    }
}
