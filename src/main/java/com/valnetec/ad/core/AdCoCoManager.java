/*
 * Holds the SDK's shared state in static fields and tracks when the app moves between foreground
 * and background. init must come first: it builds the platform context, makes the throttled
 * hot-start splash trigger, registers one lifecycle listener and starts the config request. The
 * first activity created becomes mainActivity and gets the cold-start splash. Each later return
 * from background retries the splash through the trigger.
 */
package com.valnetec.ad.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.valnetec.ad.JsFeedCallBack;
import com.valnetec.ad.JsRewardVideoCallBack;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.context.AdScumbag;
import com.valnetec.ad.core.net.TTApiReport;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.common.FastInvoke;

import org.json.JSONObject;

public class AdCoCoManager implements Application.ActivityLifecycleCallbacks {
    public static int screenOrientation;
    public static String gameId, appKey;
    public static AdAppContextInterface appContext;
    public static AdScumbag adScumbag;
    public static JSONObject adCoCoBuilders;
    public static Activity mainActivity;
    public static FastInvoke hotRunSplashAdInvoke;
    public static JsRewardVideoCallBack rewardVideoCallBack;
    public static JsFeedCallBack feedCallBack;

    /**
     * Counts activities between onStart and onStop. Android starts the next activity before
     * stopping the previous one, so switching activities never brings this to 0.
     */
    private int startedActivities;
    /**
     * Set only when the count hits 0, so the first start at launch, which follows no stop, is not
     * treated as a return.
     */
    private boolean inBackground;

    public static void setScreenOrientation(int orientation) {
        screenOrientation = orientation;
    }

    public static void setGameId(String channel, String game, String version) {
        gameId = game;
    }

    public static void init(Application application, String key, AdCoCoFactory factory) {
        appKey = key;
        appContext = factory.createAppContext(application);
        adScumbag = appContext.initAdScumbag();
        mainActivity = null;
        // Its delay is 0 until setDelayTime is called, so until then every invoke shows the
        // splash.
        hotRunSplashAdInvoke = new FastInvoke() {
            @Override
            protected void run() {
                appContext.showSplashActivity(mainActivity);
            }
        };
        application.registerActivityLifecycleCallbacks(new AdCoCoManager());
        // Returns at once; the builders stay null until the background post finishes.
        TTApiReport.requestConfig();
    }

    public static JSONObject getAdCoCoBuilder(String id) {
        return adCoCoBuilders == null ? null : adCoCoBuilders.optJSONObject(id);
    }

    public static String getAdCoCoBuilderConfig(String id, String key) {
        return AdConfig.value(getAdCoCoBuilder(id), key, "");
    }

    public static void registerRewardVideoCallBack(JsRewardVideoCallBack callBack) {
        rewardVideoCallBack = callBack;
    }

    public static void registerFeedCallBack(JsFeedCallBack callBack) {
        feedCallBack = callBack;
    }

    public static void clickPrivacyAgreement() {
        appContext.clickPrivacyAgreement(mainActivity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Later activities, such as the SplashActivity opened here, skip this block.
        if (mainActivity == null) {
            mainActivity = activity;
            AdCoCoFactory.adRootView = activity.findViewById(android.R.id.content);
            appContext.onMainActivityCreate(activity);
            appContext.showSplashActivity(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment tests the count as it was before this start. After a stop brings it to 0,
        // restarting main gives one front event; a SplashActivity started over main only lifts the
        // count to 2.
        if (startedActivities++ == 0 && inBackground) {
            inBackground = false;
            appContext.onMainActivityFront(mainActivity);
            hotRunSplashAdInvoke.invoke();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--startedActivities == 0) {
            inBackground = true;
            appContext.onMainActivityBackground(mainActivity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
