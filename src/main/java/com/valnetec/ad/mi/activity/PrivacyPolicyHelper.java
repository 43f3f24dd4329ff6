/*
 * Shows the privacy page by adding a new WebView, loading appConfig's privacy_url, to the given
 * root.
 */
package com.valnetec.ad.mi.activity;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.utils.AdConfig;

public class PrivacyPolicyHelper {
    public static void show(Activity activity, ViewGroup root) {
        WebView webView = new WebView(activity);
        // If config has not loaded or has no privacy_url, the default "" is passed.
        webView.loadUrl(AdConfig.value(AdAppContextInterface.appConfig, "privacy_url", ""));
        root.addView(webView);
    }
}
