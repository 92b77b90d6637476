/*
 * Fills the given row layout for each NeedleTypes item, writing its description to textDesc and
 * its sizes text to textSize. NeedleDetailsAdapter uses this getView unchanged and only passes a
 * different row layout.
 */
package com.norrorix.florianicn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows NeedleTypes rows: the description in textDesc and the sizes text in textSize of the given
 * row layout.
 */
public class NeedleTypesAdapter extends ArrayAdapter<NeedleTypes> {
    /**
     * Must be an Activity, since getView casts it to inflate rows.
     */
    private Context context;
    private int layoutResourceId;

    public NeedleTypesAdapter(Context context, int layoutResourceId, ArrayList<NeedleTypes> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows handed back by the list are rebound, not inflated again. Both text views are set on
        // every call so that no text from the row's previous item remains.
        View row = convertView;
        if (row == null) {
            row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
        }
        NeedleTypes needle = getItem(position);
        ((TextView) row.findViewById(R.id.textDesc)).setText(needle.getNeedleDesc());
        ((TextView) row.findViewById(R.id.textSize)).setText(needle.getNeedleSizes());
        return row;
    }
}
