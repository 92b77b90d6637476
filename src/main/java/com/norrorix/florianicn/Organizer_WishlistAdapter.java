/*
 * Binds a list of NeedleTypes items into rows that show ID, size, description and a selection
 * checkbox, reusing row views through a ViewHolder stored as each row's tag. getView puts a
 * section header above a row whenever getDesc maps its needle ID to a different category than the
 * row before it, so headers appear once per group only when the list is ordered by category.
 * Checkbox clicks write the checked state back into the item currently tagged on the box, so
 * selection survives row recycling.
 */
package com.norrorix.florianicn;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;

public class Organizer_WishlistAdapter extends ArrayAdapter<NeedleTypes> {

    /**
     * Must be an Activity, because getView casts it to obtain a LayoutInflater; any other Context
     * throws ClassCastException on the first inflation.
     */
    private Context context;
    private int layoutResourceId;
    /**
     * Replaced by the caller's list in the constructor; getView indexes this list by position and
     * also reads the previous position for header decisions.
     */
    private ArrayList<NeedleTypes> data = new ArrayList();

    public Organizer_WishlistAdapter(Context context, int layoutResourceId, ArrayList<NeedleTypes> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        ViewHolder holder = null;

        // Only a freshly inflated row looks up its child views and gets a click listener; recycled
        // rows reuse the holder kept in their tag.
        if(row == null)
        {
            //noinspection ConstantConditions
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new ViewHolder();
            holder.textSectionHeader = (TextView)row.findViewById(R.id.textSectionHeader);
            holder.txtNeedleID = (TextView)row.findViewById(R.id.textNeedleID);
            holder.txtSize = (TextView)row.findViewById(R.id.textSize);
            holder.txtDesc = (TextView)row.findViewById(R.id.textQty);
            holder.checkBox = (CheckBox)row.findViewById(R.id.checkBox);

            holder.checkBox.setChecked(false);
            row.setTag(holder);

            // Attached once per inflated row, but the listener reads the item from the checkbox
            // tag, which is reset on every bind below, so a click updates whichever item the row
            // currently shows.
            holder.checkBox.setOnClickListener( new View.OnClickListener() {
                public void onClick(View v) {
                    CheckBox cb = (CheckBox) v ;
                    NeedleTypes needles = (NeedleTypes) cb.getTag();
                    needles.setSelected(cb.isChecked());
                }
            });
        }
        else
        {
            holder = (ViewHolder)row.getTag();
        }

        NeedleTypes needles = data.get(position);
        boolean needHeader = false;
        String needleDesc = null;
        // The first row always gets a header; e.g. IDs "9423", "9424", "9428" give a Universal
        // header above row 0 and a Denim header above row 2, none above row 1.
        if (position == 0) {
            needHeader = true;
            needleDesc = getDesc(needles.getNeedleID());
        } else {
            NeedleTypes previousNeedles = data.get(position - 1);
            if (getDesc(needles.getNeedleID()) != getDesc(previousNeedles.getNeedleID())) {
                needHeader = true;
                needleDesc = getDesc(needles.getNeedleID());
            }
        }
        if (needHeader) {
            holder.textSectionHeader.setText(needleDesc);
            holder.textSectionHeader.setVisibility(View.VISIBLE);

        } else {
            // GONE rather than INVISIBLE, so a recycled row that once showed a header takes no
            // header space.
            holder.textSectionHeader.setVisibility(View.GONE);
        }

        holder.txtNeedleID.setText(needles.getNeedleID());
        holder.txtSize.setText(needles.getNeedleSizes());
        holder.txtDesc.setText(needles.getNeedleDesc());
        // Set from the model on every bind so a recycled row does not keep the previous item's
        // check state.
        holder.checkBox.setChecked(needles.isSelected());
        holder.checkBox.setTag(needles);

        return row;

    }

    /**
     * Maps a needle ID to a category name; any ID not listed falls through to Universal, and a
     * null ID throws NullPointerException from the string switch.
     */
    private String getDesc(String needleID) {
        String needleDesc;
        switch (needleID) {
            case "9423":
            case "9424":
            case "9425":
            case "9426":
            case "9427":
                needleDesc = "Universal";
                break;
            case "9428":
            case "9429":
                needleDesc = "Denim";
                break;
            case "9430":
            case "9431":
            case "9432":
            case "9433":
                needleDesc = "Microtex";
                break;
            case "9434":
            case "9435":
                needleDesc = "Stretch";
                break;
            case "9436":
            case "9437":
                needleDesc = "Embroidery";
                break;
            case "9438":
            case "9439":
                needleDesc = "Quilting";
                break;
            case "9440":
            case "9441":
            case "9442":
            case "9443":
                needleDesc =  "Topstitch";
                break;
            case "9444":
            case "9445":
                needleDesc = "Metallic";
                break;
            case "9446":
            case "9447":
                needleDesc = "Jersey";
                break;
            case "9448":
            case "9449":
                needleDesc = "Leather";
                break;
            case "9450":
            case "9451":
                needleDesc = "Wing/Hemstitch";
                break;
            case "9452":
            case "9453":
            case "9454":
            case "9455":
                needleDesc =  "Twin Universal";
                break;
            case "9456":
                needleDesc = "Twin Embroidery";
                break;
            case "9457":
                needleDesc = "Twin Stretch";
                break;
            default:
                needleDesc = "Universal";
                break;
        }
        return needleDesc;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row, not on every bind.
     */
    private class ViewHolder
    {

        TextView textSectionHeader;
        TextView txtNeedleID;
        TextView txtSize;
        TextView txtDesc;
        CheckBox checkBox;
    }
}
