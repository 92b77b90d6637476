/*
 * Drives the organizer screen under Robolectric and checks both what its list shows and what it
 * leaves in the shared preferences. Each test seeds counts under keys made of "organizer_" or
 * "wishlist_" and a number, opens the screen with a title extra, and works its rows and buttons
 * through Screens. It then reads the same keys back. Only the add to the wish list writes a
 * wish-list key; clearing and removing rows must leave those keys alone.
 */
package com.norrorix.florianicn;

import android.content.DialogInterface;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrganizerActivityTest {

    /**
     * The list is looked up again on each call, so every assertion reads the view as it stands
     * after the taps before it.
     */
    private static ListView list(OrganizerActivity screen) {
        return (ListView) screen.findViewById(R.id.listView_organizer);
    }

    @Test
    public void organizerCountsAndAddsCheckedRowsToTheWishList() {
        // Two organizer rows, stored as 5 and 1, and a wish count of 2 for the second, which must
        // outlast that row leaving the list.
        Screens.prefs().edit().putInt("organizer_9431", 5).putInt("organizer_9450", 1).putInt("wishlist_9450", 2).commit();
        OrganizerActivity screen = Screens.open(OrganizerActivity.class, "title", "My Organizer");
        assertEquals(2, list(screen).getCount());
        assertEquals("Microtex", Screens.text(Screens.row(list(screen), 0), R.id.textSectionHeader));
        assertEquals("I have 5", Screens.text(Screens.row(list(screen), 0), R.id.textQty));

        Screens.check(list(screen), 0);
        Screens.tap(screen, R.id.btnPlus);
        assertEquals("I have 6", Screens.text(Screens.row(list(screen), 0), R.id.textQty));
        Screens.check(list(screen), 1);
        // Row 1 was stored with 1, so minus is expected to drop it and leave a single row.
        Screens.tap(screen, R.id.btnMinus);
        assertEquals(1, list(screen).getCount());

        Screens.check(list(screen), 0);
        Screens.tap(screen, R.id.textWishlist);
        assertEquals("One package Microtex needles size Size 70/10, have been added to your Wish List.",
                Screens.message(ShadowDialog.getLatestDialog()));
        // Only the checked row is added, as one package, so its wish key goes from absent to 1
        // while its organizer count stays at 6.
        assertEquals(1, Screens.prefs().getInt("wishlist_9431", 0));
        assertEquals(6, Screens.prefs().getInt("organizer_9431", 0));
        assertEquals(2, Screens.prefs().getInt("wishlist_9450", 0));
    }

    @Test
    public void clearAsksFirstAndKeepsTheWishList() {
        Screens.prefs().edit().putInt("organizer_9444", 5).putInt("wishlist_9444", 1).commit();
        OrganizerActivity screen = Screens.open(OrganizerActivity.class, "title", "My Organizer");

        shadowOf(screen).clickMenuItem(R.id.action_clearList);
        // Cancelling the confirmation must leave the row in place.
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, list(screen).getCount());

        shadowOf(screen).clickMenuItem(R.id.action_clearList);
        // Confirming removes the organizer key outright rather than setting it to zero, and the
        // wish key of the same number keeps its 1.
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, list(screen).getCount());
        assertFalse(Screens.prefs().contains("organizer_9444"));
        assertEquals(1, Screens.prefs().getInt("wishlist_9444", 0));
    }

    @Test
    public void withNothingCheckedNothingChanges() {
        Screens.prefs().edit().putInt("organizer_9446", 5).commit();
        OrganizerActivity screen = Screens.open(OrganizerActivity.class, "title", "My Organizer");
        // With no row checked, neither tap may change a count or open a dialog.
        Screens.tap(screen, R.id.btnMinus);
        Screens.tap(screen, R.id.textWishlist);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(5, Screens.prefs().getInt("organizer_9446", 0));
        assertEquals(0, Screens.prefs().getInt("wishlist_9446", 0));
    }
}
