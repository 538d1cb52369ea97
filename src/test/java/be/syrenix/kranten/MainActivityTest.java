/*
 * Robolectric tests of the launcher screen. They check that every tile has a click handler and
 * that tile 3 opens its site in the web screen. They also check that the banner is requested and
 * follows pause, resume and destroy, and that the rating prompt stays away on first launch but
 * appears once enough days and launches are recorded.
 */
package be.syrenix.kranten;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import hotchemi.android.rate.AppRate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainScreenShowsTilesAndToolbar() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Tiles are found by reflection on the R.id fields imageView1 to imageView11, so a missing
        // id throws and fails the test.
        for (int n = 1; n <= 11; n++) {
            assertTrue(activity.findViewById(R.id.class.getField("imageView" + n).getInt(null)).hasOnClickListeners());
        }
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void tappingTileOpensItsSiteInWebScreen() throws Exception {
        WebView webView = Start.tap(Robolectric.setupActivity(MainActivity.class), "3");
        assertEquals("https://www.jn.pt/", shadowOf(webView).getLastLoadedUrl());
        // False means the WebView loads the link itself instead of handing it elsewhere.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://www.jn.pt/x"));
    }

    @Test
    public void bannerIsRequestedAndFollowsTheScreen() {
        var screen = Robolectric.buildActivity(MainActivity.class).setup();
        AdView banner = (AdView) screen.get().findViewById(R.id.adViewMain);
        // This AdView only records the request given to loadAd and its pause, resume and destroy
        // calls, so these fields show what MainActivity did.
        assertNotNull(banner.request);
        screen.pause();
        assertTrue(banner.paused);
        screen.resume();
        assertFalse(banner.paused);
        screen.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void ratePromptWaitsForDaysAndLaunchesThenReportsButton() throws Exception {
        // Unbinds AppRate from an earlier test's app.
        var singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Backdates the install by 11 days and sets 10 launches in AppRate's preference file.
        // commit writes synchronously, so the second launch already sees these values.
        first.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_install_date", System.currentTimeMillis() - 11 * 86400000L)
                .putInt("android_rate_launch_times", 10).commit();
        Robolectric.setupActivity(MainActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs queued main-looper tasks so the click's callback has logged before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // -3 is the value of AlertDialog.BUTTON_NEUTRAL, so the first log under MainActivity's
        // name reports the pressed button.
        assertEquals("-3", ShadowLog.getLogsForTag(MainActivity.class.getName()).get(0).msg);
    }
}
