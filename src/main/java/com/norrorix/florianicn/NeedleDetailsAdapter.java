package com.norrorix.florianicn;

import android.content.Context;

import java.util.ArrayList;

/**
 * Shows a needle type's sizes: list_item_needlesizes puts the size label (textSize) first and the
 * stored counts (textDesc) below it.
 */
public class NeedleDetailsAdapter extends NeedleTypesAdapter {

    public NeedleDetailsAdapter(Context context, int layoutResourceId, ArrayList<NeedleTypes> data) {
        super(context, layoutResourceId, data);
    }
}
