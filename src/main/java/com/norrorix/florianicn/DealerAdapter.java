/*
 * Draws each dealer as a row with name and city, and shows a section header above a row whenever
 * its group differs from the row before. The group is the country for dealers whose country reads
 * "canada" in any case, and the state for all others. The list must therefore be sorted with each
 * group together, as onPostExecute sorts it. Rows are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.norrorix.florianicn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class DealerAdapter extends ArrayAdapter<DealerItem> {
    private Context context;
    private ArrayList<DealerItem> data = new ArrayList<>();
    private int layoutResourceId;

    /**
     * Caches the three view lookups so a recycled row skips findViewById.
     */
    private class ViewHolder {
        TextView textSectionHeader;
        TextView txtCity;
        TextView txtName;
    }

    /**
     * The context must be an Activity, since getView casts it to one to get the inflater. data is
     * the same list handed to ArrayAdapter, so items added through add are read here by position.
     */
    public DealerAdapter(Context context, int layoutResourceId, ArrayList<DealerItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        boolean writeHeader = false;
        ViewHolder holder = null;
        if (row == null) {
            row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.textSectionHeader = (TextView) row.findViewById(R.id.textSectionHeader);
            holder.txtName = (TextView) row.findViewById(R.id.textName);
            holder.txtCity = (TextView) row.findViewById(R.id.textCity);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        DealerItem dealer = this.data.get(position);
        String currentState;
        // The first row always gets a header, "Canada" for a Canadian dealer as on later rows.
        if (position == 0) {
            writeHeader = true;
            currentState = dealer.getCountry().toLowerCase().equals("canada") ? dealer.getCountry() : dealer.getState();
        } else {
            DealerItem previousDealer = this.data.get(position - 1);
            String previousState;
            // Canadian dealers are grouped under a single "Canada" header
            if (previousDealer.getCountry().toLowerCase().equals("canada")) {
                previousState = "Canada";
            } else {
                previousState = previousDealer.getState();
            }
            // States compare case-sensitively, while the Canada test ignores case. Example with
            // states NY, NY, PA: rows 0 and 2 get the headers "NY" and "PA", and row 1 gets none.
            if (dealer.getCountry().toLowerCase().equals("canada")) {
                currentState = dealer.getCountry();
                if (!currentState.equalsIgnoreCase(previousState)) {
                    writeHeader = true;
                    currentState = dealer.getCountry();
                }
            } else {
                currentState = dealer.getState();
                if (!currentState.equals(previousState)) {
                    writeHeader = true;
                }
            }
        }
        if (writeHeader) {
            holder.textSectionHeader.setText(currentState);
            // The header must be hidden explicitly, since a recycled row may have shown one.
            holder.textSectionHeader.setVisibility(View.VISIBLE);
        } else {
            holder.textSectionHeader.setVisibility(View.GONE);
        }
        holder.txtName.setText(this.data.get(position).getName());
        holder.txtCity.setText(this.data.get(position).getCity());
        return row;
    }
}
