/*
 * Checks the main menu's seven entries. Each of the first five starts its screen with the entry's
 * text as the "title" extra, and that screen must show it as its title. The last two, the wish
 * list and the organizer, start their screens only once shared preferences hold a stored count.
 * Otherwise they show a toast and start nothing.
 */
package com.norrorix.florianicn;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachEntryOpensItsScreenUnderItsTitle() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Menu", main.getTitle().toString());
        ListView list = (ListView) main.findViewById(R.id.listview_main);
        assertEquals(7, list.getCount());

        // These are menu positions 0 to 4, matched by index with the titles array below.
        Class<?>[] screens = {BasicsActivity.class, NeedleCatalogActivity.class, NeedleTypesActivity.class,
                FabricTypesActivity.class, DealerActivity.class};
        String[] titles = {"Needle Basics", "Needle Catalog", "Needle Types", "Fabric Types", "Dealer Item"};
        for (int i = 0; i < screens.length; i++) {
            Screens.tap(list, i);
            Intent intent = Screens.next(main);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals(titles[i], intent.getStringExtra("title"));
            Activity screen = Screens.open(intent);
            assertEquals(titles[i], screen.getTitle().toString());
        }
    }

    @Test
    public void wishListAndOrganizerOpenOnlyWithAStoredCount() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = (ListView) main.findViewById(R.id.listview_main);

        // With empty preferences, both entries show their toast and start no activity, so next
        // returns null.
        Screens.tap(list, 5);
        assertNull(Screens.next(main));
        assertEquals("Your Wish List has no items to view.  Add some sizes from a needle selection and try again", ShadowToast.getTextOfLatestToast());
        Screens.tap(list, 6);
        assertNull(Screens.next(main));
        assertEquals("Your Organizer has no items to view.  Add some sizes from a needle selection and try again", ShadowToast.getTextOfLatestToast());

        // Each key is a list prefix, an underscore and a number. commit writes the keys
        // synchronously, so the following tap already sees them.
        Screens.prefs().edit().putInt("wishlist_9457", 1).putInt("organizer_9423", 5).commit();
        Screens.tap(list, 5);
        Intent wishList = Screens.next(main);
        assertEquals(WishListActivity.class.getName(), wishList.getComponent().getClassName());
        assertEquals("My Wish List", Screens.open(wishList).getTitle().toString());
        Screens.tap(list, 6);
        Intent organizer = Screens.next(main);
        assertEquals(OrganizerActivity.class.getName(), organizer.getComponent().getClassName());
        assertEquals("My Organizer", Screens.open(organizer).getTitle().toString());
    }
}
