// Stand-in for the Xiaomi game SDK sign-in: logs in at once, uid made from the app id.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

public class MiCommplatform {
    private static String appId;

    public static void Init(Context context, String appId, String appKey) {
        MiCommplatform.appId = appId;
    }

    public static MiCommplatform getInstance() {
        return new MiCommplatform();
    }

    /**
     * Empty here; the real SDK records the user's privacy consent.
     */
    public void onUserAgreed(Activity activity) {
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        listener.finishLoginProcess(0, () -> "mi-" + appId);
    }
}
