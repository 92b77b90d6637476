/*
 * Feeds a ListView from one flat list that mixes section headers and fabric items, drawing each
 * kind with its own layout. setRows supplies the list and must be called before the list is shown,
 * because rows starts null and getCount reads it directly. getItemViewType marks sections as 1 and
 * items as 0. getView uses that value to pick both the layout and the cast, so a recycled
 * convertView handed back to it always fits the row it is reused for.
 */
package com.norrorix.florianicn;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class AlphabetListAdapter extends BaseAdapter {
    private List<Row> rows;

    public static final class Section extends Row {
        public final String desc;

        public Section(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Common base that lets headers and items share one list; it holds no data, and only the
     * runtime class tells the two apart.
     */
    public static abstract class Row {
    }

    public static final class Item extends Row {
        public final String fabricDesc;
        public final String needleID1;
        public final String needleID2;
        public final String needleSize1;
        public final String needleSize2;
        public final String type1;
        public final String type2;

        public Item(String fabricDesc, String type1, String type2, String needleSize1, String needleSize2, String needleID1, String needleID2) {
            this.fabricDesc = fabricDesc;
            this.type1 = type1;
            this.type2 = type2;
            this.needleSize1 = needleSize1;
            this.needleSize2 = needleSize2;
            this.needleID1 = needleID1;
            this.needleID2 = needleID2;
        }

        public String getFabricDesc() {
            return this.fabricDesc;
        }

        public String getFabricType1() {
            return this.type1;
        }

        public String getFabricType2() {
            return this.type2;
        }

        public String getNeedleSize1() {
            return this.needleSize1;
        }

        public String getNeedleSize2() {
            return this.needleSize2;
        }

        public String getNeedleID1() {
            return this.needleID1;
        }

        public String getNeedleID2() {
            return this.needleID2;
        }
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public int getCount() {
        return this.rows.size();
    }

    public Row getItem(int position) {
        return this.rows.get(position);
    }

    /**
     * Ids are just positions, so they change whenever setRows supplies a different list.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Must stay above every value getItemViewType returns, which are 0 and 1 here, or the list
     * cannot file recycled rows by type.
     */
    public int getViewTypeCount() {
        return 2;
    }

    public int getItemViewType(int position) {
        return getItem(position) instanceof Section ? 1 : 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (getItemViewType(position) == 0) {
            if (row == null) {
                row = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_item, parent, false);
            }
            Item item = (Item) getItem(position);
            TextView textDesc = (TextView) row.findViewById(R.id.textDesc);
            textDesc.setText(item.fabricDesc);
            TextView textSize = (TextView) row.findViewById(R.id.textSize);
            // An empty type2 means a single fabric type, and type2 must not be null. Example:
            // type1 "Woven", needleSize1 "75/11", type2 "Knit" and needleSize2 "80/12" give
            // "Woven: 75/11 or Knit: 80/12"; with type2 empty the text is "Woven: 75/11".
            if (!item.type2.isEmpty()) {
                textSize.setText(item.type1 + ": " + item.needleSize1 + " or " + item.type2 + ": " + item.needleSize2);
            } else {
                textSize.setText(item.type1 + ": " + item.needleSize1);
            }
        } else {
            if (row == null) {
                row = ((LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.row_section, parent, false);
            }
            Section section = (Section) getItem(position);
            ((TextView) row.findViewById(R.id.textView1)).setText(section.desc);
            row.setOnClickListener(null);
        }
        return row;
    }
}
