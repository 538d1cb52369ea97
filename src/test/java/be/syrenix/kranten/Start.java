/*
 * Drives the app from its real launch intent under Robolectric. tap clicks a tile by its id name
 * and follows the intent that click started into a WebViewActivity. open builds and sets up
 * whatever activity an intent's component names.
 */
package be.syrenix.kranten;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the launcher activity, taps the tiles that -Dtap names and prints the URLs opened. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Activity main = open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("be.syrenix.kranten"));
        // With -Dtap unset, split yields one empty string, which the check skips. For example,
        // -Dtap=3,5 taps imageView3, then imageView5, on the same main screen.
        for (String tile : System.getProperty("tap", "").split(",")) {
            if (!tile.isEmpty()) {
                System.out.println("tile " + tile + " opened " + shadowOf(tap(main, tile)).getLastLoadedUrl());
            }
        }
    }

    static WebView tap(Activity main, String tile) throws Exception {
        main.findViewById(R.id.class.getField("imageView" + tile).getInt(null)).performClick();
        // Takes the next started intent the shadow has recorded, so each tap must start one
        // activity, and the cast fails unless it is a WebViewActivity.
        return ((WebViewActivity) open(shadowOf(main).getNextStartedActivity())).webView;
    }

    static Activity open(Intent intent) throws Exception {
        var activity = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity.asSubclass(Activity.class), intent).setup().get();
    }
}
