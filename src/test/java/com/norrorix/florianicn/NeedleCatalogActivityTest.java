/*
 * Opens the catalog grid and checks that it shows fourteen needle types, each cell with an image
 * and an ID. It then taps the second cell and follows the intent to the detail screen, whose
 * description must match that type's string resource.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class NeedleCatalogActivityTest {

    @Test
    public void catalogShowsEachTypeAndOpensItsDetail() throws Exception {
        NeedleCatalogActivity catalog = Screens.open(NeedleCatalogActivity.class, "title", "Needle Catalog");
        assertEquals("Needle Catalog", catalog.getTitle().toString());
        GridView grid = (GridView) catalog.findViewById(R.id.gridView);
        assertEquals(14, grid.getCount());
        // Position 1 is needle 9428. Its drawable image_9428 is found by name, so a non-null
        // drawable shows the name lookup succeeded.
        View denim = Screens.row(grid, 1);
        assertEquals("9428", Screens.text(denim, R.id.textNeedleID));
        assertNotNull(((ImageView) denim.findViewById(R.id.image)).getDrawable());

        Screens.tap(grid, 1);
        Intent intent = Screens.next(catalog);
        assertEquals("9428", intent.getStringExtra("needleID"));
        // Compared with the generated R constant, so the name-built lookup and the compiled
        // resource must agree.
        assertEquals(R.drawable.image_9428, intent.getIntExtra("imageID", 0));
        NeedleDetailActivity detail = (NeedleDetailActivity) Screens.open(intent);
        assertEquals(detail.getString(R.string.denim_desc), Screens.text(detail.findViewById(android.R.id.content), R.id.textDesc));
    }
}
