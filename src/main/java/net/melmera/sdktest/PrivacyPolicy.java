/*
 * Shows one of two web pages, whose addresses are string resources, in a web view that fills the
 * screen.
 */
package net.melmera.sdktest;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the terms of service page for the extra type "terms", else the privacy policy page.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Calling equals on the constant makes a missing extra count as not terms, so the page
        // falls back to privacy.
        boolean terms = "terms".equals(getIntent().getStringExtra("type"));
        webView.loadUrl(getString(terms ? R.string.terms_url : R.string.privacy_url));
    }
}
