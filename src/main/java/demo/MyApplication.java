/*
 * Sets up the ad library once at process start: portrait orientation and the game identity are set
 * first, then init receives the coco key and a factory built from the Mi app ID and key, and the
 * reward-video and feed callbacks are registered after init.
 */
package demo;

import android.app.Application;
import android.content.pm.ActivityInfo;
import android.util.Log;

import com.valnetec.ad.JsFeedCallBack;
import com.valnetec.ad.JsRewardVideoCallBack;
import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.mi.MiAdCoCoFactory;

public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        //竖屏
        AdCoCoManager.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AdCoCoManager.setGameId("xm","xmtg","1.0.1");

        String MiAppId = "YOUR_MI_APP_ID";
        String MiAppKey = "YOUR_MI_APP_KEY";
        Log.d("coco-", "java.MyApplication onCreate:" + MiAppId + "," + MiAppKey);

        AdCoCoManager.init(this, "YOUR_COCO_APP_KEY",
                new MiAdCoCoFactory(MiAppId, MiAppKey));
        AdCoCoManager.registerRewardVideoCallBack(new JsRewardVideoCallBack());
        AdCoCoManager.registerFeedCallBack(new JsFeedCallBack());
    }
}
