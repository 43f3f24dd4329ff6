/*
 * Posts JSON to the config server, each call on a new thread, so callers never wait and never see
 * a result. Every body gains app_key and game_id. A config answer fills appConfig and the builder
 * map, sets haveGetConfig and hands the splash trigger to the platform context.
 */
package com.valnetec.ad.core.net;

import android.content.Context;

import com.valnetec.ad.core.AdCoCoManager;
import com.valnetec.ad.core.context.AdAppContextInterface;
import com.valnetec.ad.core.utils.AdLog;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;

public class TTApiReport {
    public static final String SERVER = "http://127.0.0.1:8866/";
    public static boolean haveGetConfig;

    public static void requestConfig() {
        haveGetConfig = false;
        post("config", new JSONObject());
    }

    public static void TTSetUserId(Context context, String uid) throws JSONException {
        post("user", new JSONObject().put("uid", uid));
    }

    private static void post(String path, JSONObject body) {
        new Thread() {
            @Override
            public void run() {
                try {
                    URLConnection connection = new URL(SERVER + path).openConnection();
                    // With doOutput set, HttpURLConnection sends a POST when the body is written.
                    connection.setDoOutput(true);
                    // Read when the thread runs; a null gameId removes the game_id key instead of
                    // sending null.
                    body.put("app_key", AdCoCoManager.appKey).put("game_id", AdCoCoManager.gameId);
                    connection.getOutputStream().write(body.toString().getBytes("UTF-8"));
                    // The \\A delimiter makes next() return the whole answer as a single token.
                    JSONObject answer = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
                    if (path.equals("config")) {
                        AdAppContextInterface.appConfig = answer.optJSONObject("app");
                        AdCoCoManager.adCoCoBuilders = answer.optJSONObject("builders");
                        haveGetConfig = true;
                        AdCoCoManager.appContext.setHotRunSplashAdInterval(AdCoCoManager.hotRunSplashAdInvoke);
                    }
                } catch (Exception e) {
                    // Any failure is only logged; haveGetConfig then stays false.
                    AdLog.e(TTApiReport.class, path + " failed:" + e);
                }
            }
        }.start();
    }
}
