/*
 * Wraps a Context for one-off reads of the stored session. from builds a new helper on every call
 * and nothing is cached, so each getAccessToken call rereads and reparses the stored JSON.
 */
package com.elnora.ydh.agents.utils.session;

import android.content.Context;
import android.text.TextUtils;

import com.elnora.ydh.agents.app.AppKeys;
import com.elnora.ydh.agents.utils.simple.SpUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

/**
 * The stored session: the signed-in account's JSON under AppKeys.keyUserAccountInfo.
 */
public class AppSessionHelper {
    private final Context context;

    private AppSessionHelper(Context context) {
        this.context = context;
    }

    public static AppSessionHelper from(Context context) {
        return new AppSessionHelper(context);
    }

    public String getAccessToken() {
        String account = SpUtils.getInstance(context).getString(AppKeys.keyUserAccountInfo, null);
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        // Stored text that is not a JSON object makes this throw instead of returning null. A
        // missing or JSON-null access_token gives null.
        JsonElement token = JsonParser.parseString(account).getAsJsonObject().get("access_token");
        return token == null || token.isJsonNull() ? null : token.getAsString();
    }
}
