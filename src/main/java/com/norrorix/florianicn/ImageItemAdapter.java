/*
 * Binds each ImageItem to a recycled or newly inflated row, setting the row's bitmap and needle ID
 * text. The row layout must contain views with the IDs image and textNeedleID.
 */
package com.norrorix.florianicn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the catalog's ImageItem entries: the needle's image above its ID.
 */
public class ImageItemAdapter extends ArrayAdapter<ImageItem> {
    /**
     * Must be an Activity, because getView casts it to reach the Activity's LayoutInflater.
     */
    private Context context;
    private int layoutResourceId;

    public ImageItemAdapter(Context context, int layoutResourceId, ArrayList<ImageItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is reused whenever the list offers one, so rows are inflated only while the
        // list is still filling its visible cells.
        View row = convertView;
        if (row == null) {
            row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
        }
        ImageItem item = getItem(position);
        ((ImageView) row.findViewById(R.id.image)).setImageBitmap(item.getImage());
        ((TextView) row.findViewById(R.id.textNeedleID)).setText(item.getNeedleID());
        return row;
    }
}
