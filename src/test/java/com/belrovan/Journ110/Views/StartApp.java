/*
 * Runs the splash start through SplashDesignTest.tapStart and prints the splash texts. It then
 * builds home from the intent the splash started and prints the hub's title and numbered rows,
 * read through HomeTest.rowTitle. Nothing is asserted; the output goes to standard out.
 */
package com.belrovan.Journ110.Views;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belrovan.Journ110.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: runs the app as the launcher does and prints what its screens show. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        SplashDesign splash = SplashDesignTest.tapStart();
        System.out.println("== " + splash.getString(R.string.app_name));
        System.out.println(((TextView) splash.findViewById(R.id.welcometext)).getText());
        System.out.println(((TextView) splash.findViewById(R.id.textDes)).getText());
        System.out.println("[" + ((TextView) splash.findViewById(R.id.btnStart)).getText() + "]");

        Intent next = shadowOf(splash).getNextStartedActivity();
        // Reusing the splash's own intent starts home as it would be started after the splash.
        home hub = Robolectric.buildActivity(home.class, next).setup().get();
        System.out.println("== " + hub.getTitle());
        for (int i = 0; i < hub.list.getCount(); i++)
            System.out.println((i + 1) + ". " + HomeTest.rowTitle(hub.list, i));
    }
}
