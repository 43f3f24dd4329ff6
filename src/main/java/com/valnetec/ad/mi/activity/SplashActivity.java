/*
 * Splash screen with no layout of its own. It takes the orientation set on the manager and
 * finishes itself 2000 ms after creation.
 */
package com.valnetec.ad.mi.activity;

import android.app.Activity;
import android.os.Bundle;

import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.common.ApkUtils;

public class SplashActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If never set, this is 0, SCREEN_ORIENTATION_LANDSCAPE.
        setRequestedOrientation(AdCoCoManager.screenOrientation);
        ApkUtils.runMainThread(new ApkUtils.RunMain() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
