/*
 * Drives the splash on Robolectric against the Firestore and OneSignal stubs. Tapping start must
 * set up push notifications, load the channels from the stub's JSON and open home, and a double
 * tap must still open home only once. A failed load must keep the splash open, and back must ask
 * before closing. tapStart is shared with StartApp; it creates the splash, taps start and advances
 * the main looper 500 ms so that posted work, such as the Firestore completion listener, can run.
 */
package com.belrovan.Journ110.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belrovan.Journ110.Model.StaticData;
import com.belrovan.Journ110.R;
import com.onesignal.OneSignal;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashDesignTest {

    static SplashDesign tapStart() {
        SplashDesign splash = Robolectric.buildActivity(SplashDesign.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        // This is 500 ms of simulated time; whatever the splash does after the tap must be done
        // within that span, or the tests see no launch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return splash;
    }

    @After
    public void tearDown() {
        // The property points the Firestore stub at another folder. Clearing it restores the
        // default stubs/firestore for the next test.
        System.clearProperty("firestore.dir");
    }

    @Test
    public void startLoadsChannelsAndOpensHome() {
        // The list is cleared so that the size check counts only channels loaded by this start.
        StaticData.tvChannelList.clear();
        SplashDesign splash = tapStart();

        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.initialized.displayOption);
        assertTrue(OneSignal.initialized.unsubscribeWhenDisabled);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(home.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The stub's channels file holds three documents. The first title and id and the second
        // URL show that the JSON fields reach the right tvChannel getters.
        assertEquals(3, StaticData.tvChannelList.size());
        assertEquals("جرن مباشر", StaticData.tvChannelList.get(0).getTvTitle());
        assertEquals(1, StaticData.tvChannelList.get(0).getId());
        assertEquals("http://localhost:8080/live/2.m3u8", StaticData.tvChannelList.get(1).getTvUrl());
    }

    @Test
    public void tappingStartTwiceOpensHomeOnce() {
        SplashDesign splash = Robolectric.buildActivity(SplashDesign.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        splash.findViewById(R.id.btnStart).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        // A second getNextStartedActivity returning null proves the double tap started home only
        // once.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void splashStaysWhenChannelsFailToLoad() {
        // That folder has no channels.json, so the stub's task fails and DataFireStore leaves
        // isObjLoaded false.
        System.setProperty("firestore.dir", "target/no-such-folder");
        SplashDesign splash = tapStart();

        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void backAsksBeforeFinishing() {
        SplashDesign splash = Robolectric.buildActivity(SplashDesign.class).setup().get();
        splash.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("جرن", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the dismissal that the button click posts to the main looper take effect
        // before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(splash.isFinishing());

        splash.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
