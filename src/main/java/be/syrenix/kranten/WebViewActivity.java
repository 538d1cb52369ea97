/*
 * Shows one newspaper site full-screen: the intent's NEWSPAPERNAME extra becomes the title, and
 * its NEWSPAPERURL extra is loaded into a WebView built in code.
 */
package be.syrenix.kranten;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends AppCompatActivity {

    /**
     * Package-visible so tests can read what this screen loaded.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("NEWSPAPERNAME"));
        webView = new WebView(this);
        // Keeps the site's links and redirects in this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("NEWSPAPERURL"));
    }
}
