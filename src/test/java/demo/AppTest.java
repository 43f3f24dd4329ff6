/*
 * Robolectric tests run MainActivity against the local ConfigServer and check the splash start,
 * the uid report, TalkingData logs, config switches, splash throttling after background and the
 * privacy page.
 */
package demo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.webkit.WebView;

import com.valnetec.ad.core.*;
import com.valnetec.ad.core.context.*;
import com.valnetec.ad.core.net.*;
import com.valnetec.ad.mi.activity.*;
import com.valnetec.tj.td.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import server.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    ActivityController<MainActivity> main;

    @BeforeClass
    public static void startServer() throws Exception {
        ConfigServer.start();
        ShadowLog.stream = System.out;
    }

    @Before
    public void waitForConfig() throws Exception {
        // Gives up after 500 sleeps of 10 ms, about 5 s, without failing.
        for (int i = 0; i < 500 && !TTApiReport.haveGetConfig; i++) Thread.sleep(10);
        ConfigServer.requests.clear();
    }

    // Launches once; a splash since?
    boolean splash() {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup();
        // getNextStartedActivity pops the next start or gives null, which String.valueOf turns
        // into "null", so no start gives false.
        return String.valueOf(shadowOf(main.get()).getNextStartedActivity()).contains("SplashActivity");
    }

    void reported(String uid) throws Exception {
        // poll gives null after 5 s without a request; contains then throws and the test fails.
        assertTrue(ConfigServer.requests.poll(5, java.util.concurrent.TimeUnit.SECONDS).contains("\"uid\":\"" + uid + "\""));
    }

    @Test
    public void launch() throws Exception {
        assertTrue(splash());
        reported("mi-YOUR_MI_APP_ID");
        TdHelper.eventTrack("level_1");
        String td = ShadowLog.getLogsForTag("TalkingDataGA").toString();
        assertTrue(td.contains("appId=TD-TEST-KEY channel=XM") && td.contains("onEvent level_1"));
    }

    @Test
    public void switchesOff() throws Exception {
        // Edits the loaded config in place before the activity is built.
        AdAppContextInterface.appConfig.put("app_platform_login", false);
        AdCoCoManager.getAdCoCoBuilder("100").put("splash_ad_switch", false);
        assertFalse(splash());
        reported("");
    }

    @Test
    public void hotRunSplash() {
        splash();
        main.pause().stop().restart();
        assertFalse(splash());
        // Started while main is still started, so the count never falls to 0 while the clock moves
        // 30 s ahead.
        ActivityController<SplashActivity> cover = Robolectric.buildActivity(SplashActivity.class).setup();
        main.stop();
        SystemClock.sleep(30000);
        main.restart();
        cover.pause().stop();
        assertFalse(splash());
        main.stop().restart();
        // Only this stop brings the count to 0, so the restart counts as a return from background
        // and, after the 30 s wait, a splash is expected.
        assertTrue(splash());
    }

    @Test
    public void privacyAgreement() {
        splash();
        AdCoCoManager.clickPrivacyAgreement();
        WebView page = (WebView) AdCoCoFactory.adRootView.getChildAt(0);
        assertEquals("http://127.0.0.1:8866/privacy", shadowOf(page).getLastLoadedUrl());
    }
}
