/*
 * Logs with a class's simple name as the tag; d also accepts a String tag, and any other type
 * throws ClassCastException.
 */
package com.valnetec.ad.core.utils;

import android.util.Log;

public class AdLog {
    public static void d(Object tag, String msg) {
        Log.d(tag instanceof Class ? ((Class) tag).getSimpleName() : (String) tag, msg);
    }

    public static void e(Class tag, String msg) {
        Log.e(tag.getSimpleName(), msg);
    }
}
