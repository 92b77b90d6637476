/*
 * Lists the needle types read from the needle_types typed array and opens the detail screen for a
 * tapped row. getData turns each array entry into a NeedleTypes row. The click listener passes the
 * row's ID and a drawable resource ID looked up by name as intent extras, which the detail
 * fragment reads back under the same keys.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class NeedleTypesActivityFragment extends Fragment {
    private ListView listViewNeedleTypes;
    NeedleTypesAdapter adapter;

    public NeedleTypesActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_needle_types, container, false);

        listViewNeedleTypes = (ListView) rootView.findViewById(R.id.listView_needle_types);
        adapter = new NeedleTypesAdapter(
                getActivity(),
                R.layout.list_item_needletypes,
                getData());
        listViewNeedleTypes.setAdapter(adapter);

        listViewNeedleTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // parent yields the adapter's NeedleTypes object for the tapped position.
                NeedleTypes needle = (NeedleTypes) parent.getItemAtPosition(position);
                Intent needleDetailIntent = new Intent(getActivity(), NeedleDetailActivity.class);
                String needleID = needle.getNeedleID();
                needleDetailIntent.putExtra("needleID", needleID);

                // convert the needle ID string to corresponding resource ID
                String mDrawableName = "image_" + needleID;
                // getIdentifier returns 0 when no drawable named image_ plus the ID exists, so the
                // detail screen then receives 0 as imageID; ID 9423, for example, looks up
                // image_9423.
                int drawableResourceId = getActivity().getResources().getIdentifier(mDrawableName, "drawable", getActivity().getPackageName());
                needleDetailIntent.putExtra("imageID", drawableResourceId);

                startActivity(needleDetailIntent);

            }
        });

        return rootView;
    }

    /**
     * Each type entry is a string array holding ID, description and sizes text in that order;
     * entries with no resource ID are skipped.
     */
    private ArrayList<NeedleTypes> getData() {
        ArrayList<NeedleTypes> needles = new ArrayList<>();
        TypedArray ta = getResources().obtainTypedArray(R.array.needle_types);
        String[][] array = new String[ta.length()][];

        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);

            if (id > 0) {
                array[i] = getResources().getStringArray(id);
                String needleID = array[i][0];
                String needleDesc = array[i][1];
                // The prefix is added here because rows show the sizes field as ready display
                // text.
                String sizes = "Sizes: " + array[i][2];

                needles.add(new NeedleTypes(needleID, needleDesc, sizes, false));
            }
        }
        // Releases the TypedArray after all entries are read.
        ta.recycle();

        return needles;
    }

}
