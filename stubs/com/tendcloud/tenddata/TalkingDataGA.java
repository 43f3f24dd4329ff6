// Stand-in for TalkingData analytics: logs what it would send.
package com.tendcloud.tenddata;

import android.content.Context;
import android.provider.Settings.Secure;
import android.util.Log;

public class TalkingDataGA {
    /**
     * Only logs; the real init starts the TalkingData SDK.
     */
    public static void init(Context context, String appId, String channel) {
        Log.d("TalkingDataGA", "init appId=" + appId + " channel=" + channel);
    }

    public static String getDeviceId(Context context) {
        return Secure.getString(context.getContentResolver(), Secure.ANDROID_ID);
    }

    public static void onEvent(String eventId) {
        Log.d("TalkingDataGA", "onEvent " + eventId);
    }
}
