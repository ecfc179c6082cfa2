/*
 * Runs the favourites database against Robolectric's application context, with a fresh DBConnect
 * before each test. It checks three things: saved rows come back ordered by title with their
 * stored flag, removal deletes every row that shares an id, and an upgrade replaces the local rows
 * with the prebuilt database's rows.
 */
package com.belrovan.Journ110.Controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrovan.Journ110.Model.tvChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBConnectTest {
    DBConnect db;

    @Before
    public void setUp() {
        db = new DBConnect(RuntimeEnvironment.getApplication());
    }

    @Test
    public void savedChannelsComeSortedByTitleWithTheirFlags() {
        assertTrue(db.getFavChannels().isEmpty());
        // Rows are inserted out of title order ("b" before "a") so that the ordering assertions
        // below actually test sorting.
        db.addFavorite(2, false, "logo2", "url2", "g", "b", true);
        db.addFavorite(1, true, "logo1", "url1", "g", "a", true);
        List<tvChannel> saved = db.getFavChannels();
        assertEquals(2, saved.size());
        assertEquals("a", saved.get(0).getTvTitle());
        assertEquals("url1", saved.get(0).getTvUrl());
        assertTrue(saved.get(0).isFav());
        assertEquals("b", saved.get(1).getTvTitle());
        assertFalse(saved.get(1).isFav());
    }

    @Test
    public void removeFavoriteRemovesEveryRowOfTheId() {
        db.addFavorite(1, true, "logo", "url", "g", "a", true);
        // The same id is added twice so that removal is checked against duplicate rows, not just a
        // single one.
        db.addFavorite(1, true, "logo", "url", "g", "a", true);
        db.addFavorite(2, true, "logo", "url", "g", "b", true);
        db.removeFavorite(1);
        assertFalse(db.isFavorite(1));
        assertEquals(1, db.getFavChannels().size());
    }

    @Test
    public void upgradeSwapsInThePrebuiltDatabase() {
        db.addFavorite(7, true, "logo", "url", "g", "mine", true);
        // onUpgrade is called by hand from version 1 to 2, followed by updateDataBase. After that
        // the user's id 7 row is gone, and ids 3 and 1 come from the prebuilt database.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        db.updateDataBase();
        List<tvChannel> saved = db.getFavChannels();
        assertEquals(2, saved.size());
        assertEquals(3, saved.get(0).getId());
        assertEquals(1, saved.get(1).getId());
        // The database must still open after the swap.
        assertTrue(db.openDataBase());
        db.close();
    }
}
