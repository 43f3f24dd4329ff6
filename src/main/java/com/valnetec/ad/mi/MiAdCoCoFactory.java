/*
 * Xiaomi factory: when init asks for the context, it starts the Xiaomi SDK with the id and key
 * given here, then returns a MiAppContextInterface.
 */
package com.valnetec.ad.mi;

import android.app.Application;

import com.valnetec.ad.core.AdCoCoFactory;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class MiAdCoCoFactory extends AdCoCoFactory {
    private String appId, appKey;

    public MiAdCoCoFactory(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    public AdAppContextInterface createAppContext(Application application) {
        MiCommplatform.Init(application, appId, appKey);
        return new MiAppContextInterface();
    }
}
