/*
 * Drives the home activity on Robolectric. It checks that every string in the pages array becomes
 * a row with that title, that tapping a row starts webHtml with its index, and that each labelled
 * button starts its screen. The two static helpers are also used by StartApp: one reads a row's
 * title through the adapter, the other clicks a button by its label.
 */
package com.belrovan.Journ110.Views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.belrovan.Journ110.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static String rowTitle(ListView list, int position) {
        // The adapter builds the row with no recycled view, so the title comes from a freshly
        // inflated row and does not depend on what the list has laid out on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.title)).getText().toString();
    }

    static String clickButton(home activity, int label) {
        // The content frame holds the layout root as its first child. Only that root's direct
        // children are searched, so a button nested deeper would not be found.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < root.getChildCount(); i++)
            if (root.getChildAt(i) instanceof Button
                    && ((Button) root.getChildAt(i)).getText().toString().equals(activity.getString(label)))
                root.getChildAt(i).performClick();
        // If no button matched, nothing was started, getNextStartedActivity returns null, and
        // getComponent throws a NullPointerException that fails the test.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirPages() {
        home activity = Robolectric.buildActivity(home.class).setup().get();
        String[] titles = activity.getResources().getStringArray(R.array.pages);
        assertEquals(titles.length, activity.list.getCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], rowTitle(activity.list, i));

        // performItemClick goes through the item-click listener that onCreate set on the list.
        shadowOf(activity.list).performItemClick(1);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(webHtml.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("page", -1));
    }

    @Test
    public void buttonsOpenTheirScreens() {
        home activity = Robolectric.buildActivity(home.class).setup().get();
        // Each check consumes one started intent, so the three clicks don't see each other's
        // launches.
        assertEquals(about.class.getName(), clickButton(activity, R.string.about));
        assertEquals(Main_privacy.class.getName(), clickButton(activity, R.string.privacy));
        assertEquals(player.class.getName(), clickButton(activity, R.string.live));
    }
}
