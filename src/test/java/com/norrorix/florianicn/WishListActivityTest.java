/*
 * Drives the wish-list screen under Robolectric and checks its rows, its dialog text and the
 * counts it leaves in the shared preferences. Each test seeds "wishlist_" and "organizer_" keys,
 * opens the screen with a title extra and works it through Screens. Adding checked rows to the
 * organizer writes organizer keys but leaves the wish keys in place, and clearing removes only
 * wish keys. With nothing checked, every button must be a no-op.
 */
package com.norrorix.florianicn;

import android.content.DialogInterface;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WishListActivityTest {

    /**
     * The list is looked up again on each call, so each assertion sees the list as changed by the
     * taps before it.
     */
    private static ListView list(WishListActivity screen) {
        return (ListView) screen.findViewById(R.id.listView_wishlist);
    }

    @Test
    public void wishListCountsAndMovesCheckedRowsToTheOrganizer() {
        // Three wish rows stored as 2, 1 and 3, and an organizer count of 10 for the middle one.
        Screens.prefs().edit().putInt("wishlist_9426", 2).putInt("wishlist_9428", 1).putInt("wishlist_9457", 3)
                .putInt("organizer_9428", 10).commit();
        WishListActivity screen = Screens.open(WishListActivity.class, "title", "My Wish List");
        assertEquals(3, list(screen).getCount());
        assertEquals("Universal", Screens.text(Screens.row(list(screen), 0), R.id.textSectionHeader));
        assertEquals("I want 2", Screens.text(Screens.row(list(screen), 0), R.id.textQty));

        Screens.check(list(screen), 0);
        Screens.tap(screen, R.id.btnPlus);
        assertEquals("I want 3", Screens.text(Screens.row(list(screen), 0), R.id.textQty));
        Screens.check(list(screen), 1);
        // Row 1 holds 1, so minus drops it and the third row moves up to position 1, which the
        // next assertion checks by its header.
        Screens.tap(screen, R.id.btnMinus);
        assertEquals(2, list(screen).getCount());
        assertEquals("Twin Stretch", Screens.text(Screens.row(list(screen), 1), R.id.textSectionHeader));

        Screens.check(list(screen), 0);
        Screens.check(list(screen), 1);
        // Both remaining rows are added, and the message names each with 5 needles.
        Screens.tap(screen, R.id.textOrganizer);
        assertEquals("5 Universal needles size Size 80/12, 5 Twin Stretch needles size Size 4.0/75, have been added to your organizer.",
                Screens.message(ShadowDialog.getLatestDialog()));
        // The wish keys stay after the add; the counts read here are the ones left by the plus and
        // minus taps above.
        assertEquals(2, Screens.prefs().getInt("wishlist_9426", 0));
        // Both organizer keys were absent, so each now holds exactly the 5 that the message names.
        assertEquals(5, Screens.prefs().getInt("organizer_9426", 0));
        assertEquals(2, Screens.prefs().getInt("wishlist_9457", 0));
        assertEquals(5, Screens.prefs().getInt("organizer_9457", 0));
        // The row removed by minus took no part in the add, so its organizer count keeps its
        // seeded 10.
        assertEquals(10, Screens.prefs().getInt("organizer_9428", 0));
    }

    @Test
    public void clearAsksFirstAndKeepsTheOrganizer() {
        Screens.prefs().edit().putInt("wishlist_9440", 4).putInt("organizer_9440", 5).commit();
        WishListActivity screen = Screens.open(WishListActivity.class, "title", "My Wish List");

        shadowOf(screen).clickMenuItem(R.id.action_clearList);
        // Cancelling leaves both the row and its stored 4.
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, list(screen).getCount());
        assertEquals(4, Screens.prefs().getInt("wishlist_9440", 0));

        shadowOf(screen).clickMenuItem(R.id.action_clearList);
        // Confirming removes the wish key entirely, while the organizer count under the same
        // number stays at 5.
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list(screen).getCount());
        assertEquals(false, Screens.prefs().contains("wishlist_9440"));
        assertEquals(5, Screens.prefs().getInt("organizer_9440", 0));
    }

    @Test
    public void withNothingCheckedNothingChanges() {
        Screens.prefs().edit().putInt("wishlist_9436", 1).commit();
        WishListActivity screen = Screens.open(WishListActivity.class, "title", "My Wish List");
        // Minus, plus and the organizer tap all run with nothing checked, so the row must still
        // show 1, both keys must stay as seeded and no dialog may open.
        Screens.tap(screen, R.id.btnMinus);
        Screens.tap(screen, R.id.btnPlus);
        Screens.tap(screen, R.id.textOrganizer);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("I want 1", Screens.text(Screens.row(list(screen), 0), R.id.textQty));
        assertEquals(1, Screens.prefs().getInt("wishlist_9436", 0));
        assertEquals(0, Screens.prefs().getInt("organizer_9436", 0));
    }
}
