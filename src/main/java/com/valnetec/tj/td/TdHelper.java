/*
 * Wraps TalkingData game analytics behind two switches read from the shared app config. initTd
 * starts the SDK with the configured key and sets an anonymous profile keyed on the device ID.
 * eventTrack forwards named events through the SDK that initTd starts, so initTd is called first.
 */
package com.valnetec.tj.td;

import android.content.Context;

import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.utils.AdConfig;
import com.valnetec.ad.core.utils.AdLog;
import com.tendcloud.tenddata.TDGAProfile;
import com.tendcloud.tenddata.TalkingDataGA;

/**
 * 统计
 */
public class TdHelper {
    /**
     * 初始化统计模块
     *
     * @param context
     */
    public static void initTd(Context context) {
        // A missing td_switch defaults to false, so analytics stays off unless the config turns it
        // on.
        boolean isOpenTdSwitch=AdConfig.booleanValue(AdAppContextInterface.appConfig, "td_switch",false);
        if (!isOpenTdSwitch){
            return;
        }
        try {
            String tdKey = AdConfig.value(AdAppContextInterface.appConfig, "td_key", "");
            // 不在日志中输出密钥本身
            AdLog.d("TalkingData", "tdKey=" + (tdKey != null && !tdKey.isEmpty() ? "***" : ""));
            TalkingDataGA.init(context, tdKey, "XM");
            TDGAProfile.setProfile(TalkingDataGA.getDeviceId(context))
                    .setProfileType(TDGAProfile.ProfileType.ANONYMOUS);
        }catch (Exception e){
            // Any exception from reading config or setting up the SDK is printed and swallowed, so
            // startup continues without analytics.
            e.printStackTrace();
        }
    }

    /**
     * 事件统计
     *
     * @param description 事件描述
     */
    public static void eventTrack(String description) {
        // This switch is read on every call, separately from td_switch, and when it is absent or
        // false the event is dropped silently.
        boolean isOpenTdEventSwitch=AdConfig.booleanValue(AdAppContextInterface.appConfig, "td_event_switch",false);
        if (isOpenTdEventSwitch){
            AdLog.d("TalkingData", "td自定义事件：" + description);
            TalkingDataGA.onEvent(description);
        }
    }
}
