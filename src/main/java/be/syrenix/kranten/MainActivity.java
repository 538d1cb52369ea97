/*
 * Shows a screen of eleven tappable images, each of which opens a fixed site URL in
 * WebViewActivity. onCreate inflates the layout and fills the site fields from string resources
 * through getStrings. It then binds the click handlers with ButterKnife, sets up the toolbar,
 * loads a banner ad and starts the app-rating prompt. Each loadN handler passes its field to
 * loadNewsPaper, which starts WebViewActivity with the URL as an extra. The pause, resume and
 * destroy callbacks pass the activity's lifecycle on to the ad view.
 */
package be.syrenix.kranten;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

public class MainActivity extends AppCompatActivity {
    
    private static final String TAG = MainActivity.class.getName();
    /**
     * The site fields hold the URLs taken from string resources; they stay null until getStrings
     * runs in onCreate.
     */
    String site1;
    String site2;
    String site3;
    String site4;
    String site5;
    String site6;
    String site7;
    String site8;
    String site9;
    String site10;
    String site11;
    private AdView mAdView;

    @OnClick(R.id.imageView1)
    public void load1(View v) {
        // The name is always empty, so the URL extra is the only thing that tells the pages apart.
        loadNewsPaper("", site1);
    }

    @OnClick(R.id.imageView2)
    public void load2(View v) {
        loadNewsPaper("", site2);
    }
    
    @OnClick(R.id.imageView3)
    public void load3(View v) {
        loadNewsPaper("", site3);
    }

    @OnClick(R.id.imageView4)
    public void load4(View v) {
        loadNewsPaper("", site4);
    }

    @OnClick(R.id.imageView5)
    public void load5(View v) {
        loadNewsPaper("", site5);
    }

    @OnClick(R.id.imageView6)
    public void load6(View v) {
        loadNewsPaper("", site6);
    }
    
    @OnClick(R.id.imageView7)
    public void load7(View v) {
        loadNewsPaper("", site7);
    }

    @OnClick(R.id.imageView8)
    public void load8(View v) {
        loadNewsPaper("", site8);
    }

    @OnClick(R.id.imageView9)
    public void load9(View v) {
        loadNewsPaper("", site9);
    }

    @OnClick(R.id.imageView10)
    public void load10(View v) {
        loadNewsPaper("", site10);
    }

    @OnClick(R.id.imageView11)
    public void load11(View v) {
        loadNewsPaper("", site11);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The fields are filled before ButterKnife binds the click handlers, so a tap never reads
        // a null URL.
        getStrings();

        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setLogo(R.mipmap.ic_launcher);
        setSupportActionBar(toolbar);

        mAdView = (AdView) findViewById(R.id.adViewMain);
        // findViewById returns null when the layout has no view with this id, and every ad call in
        // the activity checks for that case.
        if (mAdView != null) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }

        // Any exception while setting up the rating prompt is printed and swallowed, so a failure
        // there does not stop the activity from starting.
        try {
            // monitor records this launch against the thresholds set here (10 days, 10 launches,
            // 2-day reminder), and the next call shows the dialog only when they are met.
            AppRate.with(this)
                    .setInstallDays(10)
                    .setLaunchTimes(10)
                    .setRemindInterval(2)
                    .setShowLaterButton(true)
                    .setDebug(false)
                    .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                        @Override
                        public void onClickButton(int which) {
                            Log.d(TAG, Integer.toString(which));
                        }
                    })
                    .monitor();

            // Show a dialog if meets conditions
            AppRate.showRateDialogIfMeetsConditions(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNewsPaper(String name, String url) {
        // WebViewActivity must read the same two extra keys used here to get the name and URL.
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("NEWSPAPERNAME", name);
        intent.putExtra("NEWSPAPERURL", url);
        startActivity(intent);
    }

    /** Called when leaving the activity */
    @Override
    public void onPause() {
        // The ad is paused before super.onPause, resumed only after super.onResume, and destroyed
        // before super.onDestroy, so it runs only while the activity is active.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * This reads resources through the activity, so it must be called after super.onCreate.
     */
    public void getStrings(){
        site1 = getResources().getString(R.string.site1);
        site2 = getResources().getString(R.string.site2);
        site3 = getResources().getString(R.string.site3);
        site4 = getResources().getString(R.string.site4);
        site5 = getResources().getString(R.string.site5);
        site6 = getResources().getString(R.string.site6);
        site7 = getResources().getString(R.string.site7);
        site8 = getResources().getString(R.string.site8);
        site9 = getResources().getString(R.string.site9);
        site10 = getResources().getString(R.string.site10);
        site11 = getResources().getString(R.string.site11);
    }
}
