/*
 * Null-tolerant readers: a null object, a missing key or, for booleans, an unreadable value gives
 * the default.
 */
package com.valnetec.ad.core.utils;

import org.json.JSONObject;

public class AdConfig {
    public static boolean booleanValue(JSONObject config, String key, boolean defaultValue) {
        return config == null ? defaultValue : config.optBoolean(key, defaultValue);
    }

    public static String value(JSONObject config, String key, String defaultValue) {
        return config == null ? defaultValue : config.optString(key, defaultValue);
    }
}
