/*
 * Shows one numbered HTML page from the app's assets in a zoomable WebView, chosen by the "page"
 * int extra of the launching intent.
 */
package com.belrovan.Journ110.Views;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebView;

import com.belrovan.Journ110.R;

public class webHtml extends Activity {
    WebView webView;
    String Title;
    int pageNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_html);
        WebView browser=findViewById(R.id.webView);
        // getExtras returns null when the intent has no extras, and this line then throws; a
        // missing "page" key gives 0.
        int position = getIntent().getExtras().getInt("page");
        // The extra counts from zero and the files from 1, so extra 0 loads html/1.html and extra
        // 4 loads html/5.html.
        int page=position+1;
        browser.getSettings().setBuiltInZoomControls(true);
        browser.loadUrl("file:///android_asset/html/"+page+".html");
        Typeface.createFromAsset(getAssets(),"font.otf");

    }
}
