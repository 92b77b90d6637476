/*
 * Builds the catalog grid once, in onCreate. getData turns each R.array.needle_types entry into an
 * ImageItem, and ImageItemAdapter draws those items. A click starts NeedleDetailActivity with the
 * tapped item's needle ID and drawable resource ID as extras.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

/**
 * Shows each needle type of R.array.needle_types as an ImageItem: its image_<ID> drawable and its
 * ID. Tapping one opens NeedleDetailActivity for that type.
 */
public class NeedleCatalogActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_needle_catalog);
        setTitle(getIntent().getStringExtra("title"));

        GridView gridView = (GridView) findViewById(R.id.gridView);
        gridView.setAdapter(new ImageItemAdapter(this, R.layout.grid_item_image, getData()));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ImageItem item = (ImageItem) parent.getItemAtPosition(position);
                Intent intent = new Intent(NeedleCatalogActivity.this, NeedleDetailActivity.class);
                // The detail screen gets the ID as a String and the image as a drawable resource
                // ID. For grid position 1 the catalog test expects "9428" and
                // R.drawable.image_9428.
                intent.putExtra("needleID", item.getNeedleID());
                intent.putExtra("imageID", item.getImageId());
                startActivity(intent);
            }
        });
    }

    private ArrayList<ImageItem> getData() {
        ArrayList<ImageItem> items = new ArrayList<>();
        TypedArray ta = getResources().obtainTypedArray(R.array.needle_types);
        // Each entry references a string array whose element 0 is the type ID.
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            // getResourceId returns the default 0 when entry i is not a resource reference, so
            // such entries are left out of the grid.
            if (id > 0) {
                String needleID = getResources().getStringArray(id)[0];
                // The drawable is found by name at run time. For example, ID "9428" builds
                // "image_9428", which resolves to R.drawable.image_9428.
                int imageID = getResources().getIdentifier("image_" + needleID, "drawable", getPackageName());
                items.add(new ImageItem(BitmapFactory.decodeResource(getResources(), imageID), needleID, "", imageID));
            }
        }
        // Hands the TypedArray back for reuse. It must not be read after this call, so the call
        // comes only after the loop.
        ta.recycle();
        return items;
    }
}
