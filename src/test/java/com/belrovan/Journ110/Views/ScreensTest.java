/*
 * Opens the web page, privacy, about and row-item screens on Robolectric and checks what they load
 * or how they style text. The page extra N loads asset html/(N+1).html, so page 1 expects 2.html.
 * The row item's title must not use the default TextView typeface.
 */
package com.belrovan.Journ110.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belrovan.Journ110.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void webHtmlShowsTheNextPageFile() {
        Intent intent = new Intent().putExtra("page", 1);
        webHtml activity = Robolectric.buildActivity(webHtml.class, intent).setup().get();
        WebView web = activity.findViewById(R.id.webView);
        // getLastLoadedUrl records what the WebView was asked to load; Robolectric does not render
        // the file.
        assertEquals("file:///android_asset/html/2.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void privacyShowsItsPage() {
        Main_privacy activity = Robolectric.buildActivity(Main_privacy.class).setup().get();
        WebView web = activity.findViewById(R.id.web_v);
        assertEquals("file:///android_asset/html/privacy_p.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aboutAndRowItemOpenWithTheirFonts() {
        // about only has to open without finishing itself.
        assertFalse(Robolectric.buildActivity(about.class).setup().get().isFinishing());
        rowItem row = Robolectric.buildActivity(rowItem.class).setup().get();
        TextView title = row.findViewById(R.id.title);
        // A plain TextView built on the same context supplies the default typeface to compare
        // against.
        assertNotEquals(new TextView(row).getTypeface(), title.getTypeface());
    }
}
