/*
 * Platform contract the manager drives. The manager makes the AdScumbag in init, forwards
 * main-activity events and privacy clicks, and passes the splash trigger to
 * setHotRunSplashAdInterval after config arrives.
 */
package com.valnetec.ad.core.context;

import android.app.Activity;

import com.valnetec.common.FastInvoke;

import org.json.JSONObject;

public abstract class AdAppContextInterface {
    /**
     * The server answer's "app" object; null until config arrives.
     */
    public static JSONObject appConfig;
    public abstract String getRewardVideoBuilderID();
    public abstract void showSplashActivity(Activity activity);
    public abstract void setHotRunSplashAdInterval(FastInvoke hotRunSplashAdInvoke);
    public abstract void onMainActivityFront(Activity activity);
    public abstract void onMainActivityBackground(Activity activity);
    public abstract void onMainActivityCreate(Activity activity);
    public abstract void clickPrivacyAgreement(Activity activity);
    public abstract AdScumbag initAdScumbag();
}
