/*
 * Platform factories extend this. init calls createAppContext once, and the main activity's
 * content view is stored in adRootView.
 */
package com.valnetec.ad.core;

import android.app.Application;
import android.view.ViewGroup;

import com.valnetec.ad.core.context.AdAppContextInterface;

public abstract class AdCoCoFactory {
    public static ViewGroup adRootView;

    public abstract AdAppContextInterface createAppContext(Application application);
}
