/*
 * Shows the privacy page bundled in the app's assets in a WebView with zoom controls, and closes
 * on back.
 */
package com.belrovan.Journ110.Views;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.belrovan.Journ110.R;

public class Main_privacy extends AppCompatActivity {
    String Title;
    int pageNum;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_privacy);
        WebView browser = findViewById(R.id.web_v);
        browser.getSettings().setBuiltInZoomControls(true);
        browser.loadUrl("file:///android_asset/html/privacy_p.html");

    }

    @Override
    public void onBackPressed() {
       // Finishes directly in place of the default back handling, so the screen simply closes.
       finish();
    }
}
