/*
 * Covers the needle types list and the detail screen it opens. The detail lists a type's sizes,
 * and tapping a size enables the wish list and organizer buttons. Pressing a button stores a count
 * in shared preferences. The size row then shows that count, and a newly opened detail reads it
 * back. The counts text names only counts above zero, with the organizer first and the wish list
 * second.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NeedleTypesActivityTest {

    /**
     * Looked up on each use, so the assertions always read the list's current rows.
     */
    private static ListView sizes(NeedleDetailActivity detail) {
        return (ListView) detail.findViewById(R.id.listView_needle_sizes);
    }

    @Test
    public void typeListOpensTheTypesDetail() throws Exception {
        NeedleTypesActivity types = Screens.open(NeedleTypesActivity.class, "title", "Needle Types");
        ListView list = (ListView) types.findViewById(R.id.listView_needle_types);
        assertEquals(14, list.getCount());
        assertEquals("Universal", Screens.text(Screens.row(list, 0), R.id.textDesc));
        assertEquals("Sizes: 60/8, 70/10, 80/12, 90/14, 100/16", Screens.text(Screens.row(list, 0), R.id.textSize));
        assertEquals("Twin Stretch", Screens.text(Screens.row(list, 13), R.id.textDesc));

        Screens.tap(list, 1);
        Intent intent = Screens.next(types);
        assertEquals("9428", intent.getStringExtra("needleID"));
        assertEquals(R.drawable.image_9428, intent.getIntExtra("imageID", 0));
        NeedleDetailActivity detail = (NeedleDetailActivity) Screens.open(intent);
        assertEquals("Needle Details", detail.getTitle().toString());
        assertEquals(detail.getString(R.string.denim_desc), ((TextView) detail.findViewById(R.id.textDesc)).getText().toString());
        // The image must come from the imageID extra, so the drawable's source resource is
        // compared.
        assertEquals(R.drawable.image_9428, shadowOf(((ImageView) detail.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
        ListView sizes = sizes(detail);
        assertEquals(2, sizes.getCount());
        assertEquals("Size 90/14", Screens.text(Screens.row(sizes, 0), R.id.textSize));
        assertEquals("Size 100/16", Screens.text(Screens.row(sizes, 1), R.id.textSize));
    }

    @Test
    public void detailAddsAPickedSizeToTheWishListAndTheOrganizer() {
        // Robolectric gives each test fresh preferences, so every count starts at zero. Both
        // buttons stay disabled until a size is picked.
        NeedleDetailActivity detail = Screens.open(NeedleDetailActivity.class, "needleID", "9428");
        TextView wishList = (TextView) detail.findViewById(R.id.textWishlist);
        TextView organizer = (TextView) detail.findViewById(R.id.textOrganizer);
        assertFalse(wishList.isEnabled());
        assertFalse(organizer.isEnabled());

        Screens.tap(sizes(detail), 0);
        assertTrue(wishList.isEnabled() && organizer.isEnabled());
        // One wish-list press stores 1 and one organizer press stores 5, as the row texts show.
        // Each press also clears the picked size, which disables both buttons again.
        wishList.performClick();
        assertEquals("Packages on My Wish List: 1", Screens.text(Screens.row(sizes(detail), 0), R.id.textDesc));
        assertFalse(wishList.isEnabled() || organizer.isEnabled());

        Screens.tap(sizes(detail), 0);
        organizer.performClick();
        // The exact text puts the organizer first, then a comma and the wish list, with no space
        // after the first colon.
        assertEquals("Needles in My Organizer:5, Packages on My Wish List: 1", Screens.text(Screens.row(sizes(detail), 0), R.id.textDesc));
        assertFalse(wishList.isEnabled() || organizer.isEnabled());
        // Only the picked row changes; row 1 keeps an empty text.
        assertEquals("", Screens.text(Screens.row(sizes(detail), 1), R.id.textDesc));

        // A newly opened detail shows the same counts, so they come from the stored preferences
        // and not from the earlier screen.
        NeedleDetailActivity reopened = Screens.open(NeedleDetailActivity.class, "needleID", "9428");
        assertEquals("Needles in My Organizer:5, Packages on My Wish List: 1", Screens.text(Screens.row(sizes(reopened), 0), R.id.textDesc));
    }

    @Test
    public void countsTextShowsOnlyTheCountsAboveZero() {
        // For type 9433, rows 0 to 2 use keys ending 9430, 9431 and 9432. Row 0 has only an
        // organizer count and row 1 only a wish list count. Row 2 has both stored as 0, which must
        // print nothing, the same as having no key at all.
        Screens.prefs().edit().putInt("organizer_9430", 10).putInt("wishlist_9431", 2)
                .putInt("organizer_9432", 0).putInt("wishlist_9432", 0).commit();
        ListView sizes = sizes(Screens.open(NeedleDetailActivity.class, "needleID", "9433"));
        assertEquals("Needles in My Organizer:10", Screens.text(Screens.row(sizes, 0), R.id.textDesc));
        assertEquals("Packages on My Wish List: 2", Screens.text(Screens.row(sizes, 1), R.id.textDesc));
        assertEquals("", Screens.text(Screens.row(sizes, 2), R.id.textDesc));
    }
}
