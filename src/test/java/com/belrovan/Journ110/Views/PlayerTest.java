/*
 * Seeds the shared channel list with two local channels and pos 1 before each test, then drives
 * the player on Robolectric. The tests cover the opening channel and controls, the full-screen
 * round trip, wrap-around, the favourite toggle and the early exit on an empty list. StaticData is
 * static, so setUp rebuilds it each time to keep one test's moves of pos from leaking into the
 * next.
 */
package com.belrovan.Journ110.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.belrovan.Journ110.Controller.VideoControllerView;
import com.belrovan.Journ110.Model.StaticData;
import com.belrovan.Journ110.Model.tvChannel;
import com.belrovan.Journ110.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void setUp() {
        StaticData.tvChannelList.clear();
        StaticData.tvChannelList.add(new tvChannel("http://localhost/0.m3u8", "zero", "logo0", "g", 10, null, null));
        StaticData.tvChannelList.add(new tvChannel("http://localhost/1.m3u8", "one", "logo1", "g", 11, null, null));
        // Starting at pos 1 makes the first next wrap to 0 and the following previous wrap back to
        // 1.
        StaticData.pos = 1;
    }

    // VideoView anchors its media controller once its surface is ready, which Robolectric's
    // VideoView never reaches; this does the same.
    static player open(Intent intent) {
        player p = Robolectric.buildActivity(player.class, intent).setup().get();
        p.mediaController.setAnchorView((View) p.videoView.getParent());
        return p;
    }

    static int iconOf(VideoControllerView controller) {
        // Reads which drawable resource the full-screen button's image was made from, so the tests
        // can tell the fullscreen icon from the widescreen one.
        return shadowOf(controller.fullScreen.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playsTheChannelAtPosWithLiveControls() {
        player p = open(new Intent());
        assertEquals("http://localhost/1.m3u8", shadowOf(p.videoView).getVideoURIString());
        assertEquals("LIVE", p.mediaController.liveTxt.getText().toString());
        assertEquals(R.drawable.fullscreen, iconOf(p.mediaController));
        assertEquals("one", p.getTitle().toString());

        p.mediaController.fullScreen.performClick();
        Intent next = shadowOf(p).getNextStartedActivity();
        assertEquals("full", next.getStringExtra("activity"));
        // The old instance must be finishing, or each toggle would leave another player behind it.
        assertTrue(p.isFinishing());

        player full = open(next);
        // In full mode the button shows the widescreen drawable and the action bar is hidden.
        assertEquals(R.drawable.widescceen, iconOf(full.mediaController));
        assertFalse(full.getSupportActionBar().isShowing());
        full.mediaController.fullScreen.performClick();
        // Leaving full mode starts a player with no activity extra, which opens windowed.
        assertFalse(shadowOf(full).getNextStartedActivity().hasExtra("activity"));
    }

    @Test
    public void controllerMadeWithContextAloneTakesAnAnchor() {
        player p = open(new Intent());
        // The one-argument constructor, unlike the player's two-argument call, is checked to give
        // the fullscreen icon once it is anchored.
        VideoControllerView controller = new VideoControllerView(p);
        controller.setAnchorView(p.videoView);
        assertEquals(R.drawable.fullscreen, iconOf(controller));
    }

    @Test
    public void nextAndPreviousWrapAround() {
        player p = open(new Intent());
        // The controller's next and prev buttons carry ids from the android package, so the test
        // looks them up through the system resources.
        Resources system = Resources.getSystem();
        p.mediaController.findViewById(system.getIdentifier("next", "id", "android")).performClick();
        // With 2 channels at pos 1, next gives (1 + 1) % 2 = 0, and previous then gives (0 + 2 -
        // 1) % 2 = 1.
        assertEquals(0, StaticData.pos);
        assertEquals("http://localhost/0.m3u8", shadowOf(p.videoView).getVideoURIString());
        p.mediaController.findViewById(system.getIdentifier("prev", "id", "android")).performClick();
        assertEquals(1, StaticData.pos);
        assertEquals("http://localhost/1.m3u8", shadowOf(p.videoView).getVideoURIString());
    }

    @Test
    public void favButtonTogglesTheSavedChannel() {
        player p = open(new Intent());
        // The favourite button is taken as the second child of the video's parent layout, so
        // moving it in the layout breaks this lookup.
        View favButton = ((ViewGroup) p.videoView.getParent()).getChildAt(1);
        favButton.performClick();
        // Channel "one" sits at pos 1 and has id 11, the id the toggle keys on.
        assertTrue(p.dbConnect.isFavorite(11));
        favButton.performClick();
        assertFalse(p.dbConnect.isFavorite(11));
    }

    @Test
    public void emptyListFinishes() {
        StaticData.tvChannelList.clear();
        // With no channels at all, onCreate finishes before setting a layout.
        assertTrue(Robolectric.buildActivity(player.class).setup().get().isFinishing());
    }
}
