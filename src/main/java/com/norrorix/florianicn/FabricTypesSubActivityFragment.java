/*
 * Shows the two needle choices for a fabric that has a second fabric type and opens the detail
 * screen for whichever is tapped. onCreateView reads the ID, type and size extras that
 * FabricTypesActivityFragment put on the hosting activity's intent and builds exactly two
 * NeedleTypes rows for a NeedleTypesAdapter. The click listener then sends the tapped needle's ID
 * and its drawable ID to NeedleDetailActivity.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class FabricTypesSubActivityFragment extends Fragment {

    private ListView listViewNeedleTypes;
    NeedleTypesAdapter adapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fabric_types_sub, container, false);
        ArrayList<NeedleTypes> needles = new ArrayList<NeedleTypes>();

        String fabricDesc = getActivity().getIntent().getStringExtra("fabricDesc");
        String needleID1 = getActivity().getIntent().getStringExtra("needleID1");
        String needleID2 = getActivity().getIntent().getStringExtra("needleID2");
        String needleType1 = getActivity().getIntent().getStringExtra("fabricType1");
        String needleType2 = getActivity().getIntent().getStringExtra("fabricType2");
        String needleSize1 = getActivity().getIntent().getStringExtra("needleSize1");
        String needleSize2 = getActivity().getIntent().getStringExtra("needleSize2");

        // Row order follows the extras: position 0 is the first needle and position 1 the second.
        needles.add(new NeedleTypes(needleID1, needleType1, needleSize1, false));
        needles.add(new NeedleTypes(needleID2, needleType2, needleSize2, false));

        listViewNeedleTypes = (ListView) rootView.findViewById(R.id.listView_needle_types);
        adapter = new NeedleTypesAdapter(getActivity(), R.layout.list_item_needletypes, needles);
        listViewNeedleTypes.setAdapter(adapter);

        listViewNeedleTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
// Pull the item out of the dataset
                NeedleTypes needle = (NeedleTypes) parent.getItemAtPosition(position);
                Intent intent = new Intent(getActivity(), NeedleDetailActivity.class);
                String needleId = needle.getNeedleID();
                intent.putExtra("needleID",needleId);

                // Same lookup as the single-needle path in FabricTypesActivityFragment, the
                // drawable named image_ plus the ID, or 0 from getIdentifier when none exists, so
                // both routes hand NeedleDetailActivity the same extras.
                String image = "image_" + needleId;
                int drawableResourceId = getActivity().getResources().getIdentifier(image, "drawable", getActivity().getPackageName());
                intent.putExtra("imageID",drawableResourceId);
                startActivity(intent);

            }
        });
        return rootView;
    }
}
