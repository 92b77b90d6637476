/*
 * Checks the A-Z fabric list, whose rows mix AlphabetListAdapter.Section headers with Item rows. A
 * fabric with one recommended needle opens NeedleDetailActivity directly. A fabric with two opens
 * FabricTypesSubActivity, which lists each needle and leads on to that needle's detail. The second
 * test walks the adapter to check the header sequence and that each item sits under its first
 * letter.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FabricTypesActivityTest {

    private static FabricTypesActivity open() {
        FabricTypesActivity screen = Screens.open(FabricTypesActivity.class, "title", "Fabric Types");
        assertEquals("Fabric Types", screen.getTitle().toString());
        return screen;
    }

    private static ListView fabrics(FabricTypesActivity screen) {
        return (ListView) screen.findViewById(R.id.listView_fabric_types);
    }

    /**
     * Scans every row because the headers shift item positions. Header rows fail the instanceof
     * check, and a missing fabric fails here instead of producing a wrong index later.
     */
    private static int position(ListView list, String fabric) {
        for (int i = 0; i < list.getCount(); i++) {
            Object row = list.getItemAtPosition(i);
            if (row instanceof AlphabetListAdapter.Item && ((AlphabetListAdapter.Item) row).fabricDesc.equals(fabric)) {
                return i;
            }
        }
        throw new AssertionError(fabric + " is not listed");
    }

    @Test
    public void fabricsOpenTheirNeedles() throws Exception {
        FabricTypesActivity screen = open();
        ListView list = fabrics(screen);
        int denim = position(list, "Denim");
        // Denim has a single needle in its sizes text, so the tap starts NeedleDetailActivity
        // directly with that needle's ID and image.
        assertEquals("Denim: 100/16", Screens.text(Screens.row(list, denim), R.id.textSize));
        Screens.tap(list, denim);
        Intent detail = Screens.next(screen);
        assertEquals(NeedleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9429", detail.getStringExtra("needleID"));
        assertEquals(R.drawable.image_9429, detail.getIntExtra("imageID", 0));

        int rayon = position(list, "Rayon");
        // Rayon names two needles, and its tap opens the sub-list titled after the fabric instead
        // of a detail screen.
        assertEquals("Microtex: 70/10 or Universal: 80/12", Screens.text(Screens.row(list, rayon), R.id.textSize));
        Screens.tap(list, rayon);
        FabricTypesSubActivity sub = (FabricTypesSubActivity) Screens.open(Screens.next(screen));
        assertEquals("Needles For Rayon", sub.getTitle().toString());
        ListView needles = (ListView) sub.findViewById(R.id.listView_needle_types);
        assertEquals(2, needles.getCount());
        assertEquals("Microtex", Screens.text(Screens.row(needles, 0), R.id.textDesc));
        assertEquals("80/12", Screens.text(Screens.row(needles, 1), R.id.textSize));
        String[] ids = {"9431", "9426"};
        int[] images = {R.drawable.image_9431, R.drawable.image_9426};
        // The sub-list follows the order of the sizes text: index 0 is 9431 and index 1 is 9426.
        // Each opens a detail showing its own description string.
        for (int i = 0; i < 2; i++) {
            Screens.tap(needles, i);
            Intent intent = Screens.next(sub);
            assertEquals(ids[i], intent.getStringExtra("needleID"));
            assertEquals(images[i], intent.getIntExtra("imageID", 0));
            NeedleDetailActivity needle = (NeedleDetailActivity) Screens.open(intent);
            assertEquals(i == 0 ? needle.getString(R.string.microtex_desc) : needle.getString(R.string.universal_desc),
                    Screens.text(needle.findViewById(android.R.id.content), R.id.textDesc));
        }
    }

    @Test
    public void aHeaderStandsBeforeEachFirstLetterAndDigitsShareHash() {
        ListAdapter adapter = fabrics(open()).getAdapter();
        List<String> headers = new ArrayList<>();
        String letter = null;
        // letter holds the most recent header, so each item is compared with the header above it.
        // An item before any header would compare with null and fail.
        for (int i = 0; i < adapter.getCount(); i++) {
            Object row = adapter.getItem(i);
            if (row instanceof AlphabetListAdapter.Section) {
                letter = ((AlphabetListAdapter.Section) row).desc;
                headers.add(letter);
                // View type 1 marks header rows, so the list recycles header rows and item rows
                // separately.
                assertEquals(1, adapter.getItemViewType(i));
            } else {
                String first = ((AlphabetListAdapter.Item) row).fabricDesc.substring(0, 1);
                // Fabric names starting with a digit belong under "#"; a name beginning "1", for
                // example, expects the "#" header.
                assertEquals(letter, Character.isDigit(first.charAt(0)) ? "#" : first);
            }
        }
        // Letters with no fabric get no header, which is why "A" and "E" are absent.
        assertEquals(List.of("#", "B", "C", "D", "F", "J", "L", "R", "S", "V"), headers);
    }
}
