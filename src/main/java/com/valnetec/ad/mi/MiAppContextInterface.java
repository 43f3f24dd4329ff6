/*
 * Ties the main activity's lifecycle to ad settings and Xiaomi platform login. Creating the main
 * activity starts the login flow, then initialises TdHelper. Login waits for the server config by
 * polling once a second on a timer and re-entering on the main thread. Once the config is there,
 * polling stops and either the Xiaomi login runs or an empty user id is reported. The splash
 * screen and the hot-run splash delay both read builder "100" config, and one static timer and
 * task are shared by every call.
 */
package com.valnetec.ad.mi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.context.AdScumbag;
import com.valnetec.ad.core.net.TTApiReport;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;
import com.valnetec.ad.mi.activity.PrivacyPolicyHelper;
import com.valnetec.ad.mi.activity.SplashActivity;
import com.valnetec.common.ApkUtils;
import com.valnetec.common.FastInvoke;
import com.valnetec.common.StringUtils;
import com.valnetec.tj.td.TdHelper;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;

public class MiAppContextInterface extends AdAppContextInterface {

    private static final Class LOG = MiAppContextInterface.class;

    @Override
    public String getRewardVideoBuilderID() {
        return "400";
    }

    @Override
    public void showSplashActivity(Activity activity) {

        Context context = activity.getApplicationContext();
        // The splash screen starts only when splash_ad_switch in builder "100" config reads true;
        // true is passed as the fallback value.
        if (AdConfig.booleanValue(AdCoCoManager.getAdCoCoBuilder("100"), "splash_ad_switch", true)) {
            Intent intent = new Intent(context, SplashActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void setHotRunSplashAdInterval(FastInvoke hotRunSplashAdInvoke) {
        String time = AdCoCoManager.getAdCoCoBuilderConfig("100", "hot_run_splash_delay_time");
        if (StringUtils.isNotEmpty(time)) {
            // Only non-empty strings reach here, and Integer.valueOf throws NumberFormatException
            // on non-numeric text; a value of "3000" sets a delay of 3000.
            hotRunSplashAdInvoke.setDelayTime(Integer.valueOf(time));
        }
    }

    @Override
    public void onMainActivityFront(Activity activity) {

    }

    @Override
    public void onMainActivityBackground(Activity activity) {

    }

    @Override
	public void onMainActivityCreate(Activity activity) {
        loginMiPlatform(activity);
        TdHelper.initTd(activity);
    }

	/**
	 * Static and shared by all calls; a non-null looptimerTask marks polling as started, so a
	 * repeat call while waiting returns without a second timer.
	 */
	private static Timer timer;
	private static TimerTask looptimerTask;


    public static void loginMiPlatform(final Activity activity) {
		Log.d("coco-", "是否已获取服务器配置:"+ TTApiReport.haveGetConfig);
    	if (TTApiReport.haveGetConfig == false) {
    		if (looptimerTask != null) {
				return;
			}
			Log.d("coco-", "开启等待");

            // Retry every second on the main thread until the server config is available
            looptimerTask = new TimerTask() {
                @Override
                public void run() {
                    ApkUtils.runMainThread(new ApkUtils.RunMain() {
                        @Override
                        public void run() {
                            loginMiPlatform(activity);
                        }
                    }, 0);
                }
            };

			timer = new Timer();
			timer.schedule(looptimerTask, 1000, 1000);
			return;
		}
    	Log.d("coco-", "可以进行登录流程了");
		// Cancelling both stops further ticks once the config is present; on a first call with the
		// config already loaded, both are null and skipped.
		if (looptimerTask != null) {
			looptimerTask.cancel();
		}
		if (timer != null) {
			timer.cancel();
		}

		try {
            // When app_platform_login reads false, an empty user id is reported and the Xiaomi
            // login is skipped.
            boolean platformLogin = AdConfig.booleanValue(MiAppContextInterface.appConfig, "app_platform_login", true);
            Log.d("coco-", "platformLogin:" + platformLogin);
			if (!platformLogin) {
				try {
					TTApiReport.TTSetUserId(activity, "");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return;
			}
			MiCommplatform.getInstance().onUserAgreed(activity);
            MiCommplatform.getInstance().miLogin(activity, new OnLoginProcessListener() {
                @Override
                public void finishLoginProcess(int code, MiAccountInfo info) {
                    // Code 0 reports the account uid, -18006 does nothing, and any other code
                    // finishes the activity and ends the process.
                    switch (code) {
                        case 0:
                            String uid = info.getUid();
                            AdLog.d(LOG, "MiCommplatform login success.code:" + code + ",uid:" + uid);
                            try {
                                TTApiReport.TTSetUserId(activity, uid);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case -18006:
                            break;
                        default:
                            AdLog.e(LOG, "MiCommplatform login failed.errorCode:" + code);
                            activity.finish();
                            android.os.Process.killProcess(android.os.Process.myPid());
                            System.exit(0);
                            break;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            AdLog.e(LOG, e.getMessage());
        }
    }


    @Override
    public void clickPrivacyAgreement(Activity activity) {
        // Shows the privacy policy over AdCoCoFactory.adRootView.
        PrivacyPolicyHelper.show(activity, AdCoCoFactory.adRootView);
    }

    @Override
    public AdScumbag initAdScumbag() {
        return new MiAdScumbag();
    }
}
