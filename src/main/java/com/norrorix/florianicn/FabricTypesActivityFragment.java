/*
 * Builds an alphabetically sectioned list of fabric types from string-array resources and opens
 * the matching needle screen when an entry is tapped. onCreateView loads FabricTypes records
 * through getData and walks them in resource order. It inserts a Section header whenever the first
 * character changes, and records each group's range in alphabet and its header position in
 * sections. The rows go to an AlphabetListAdapter, whose click listener sends entries with a
 * second fabric type to FabricTypesSubActivity and the rest to NeedleDetailActivity.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class FabricTypesActivityFragment extends Fragment {

    /**
     * Each entry is {uppercase letter, first row, last row}, where the range starts at the group's
     * header row and ends at its last item.
     */
    private List<Object[]> alphabet = new ArrayList<Object[]>();
    /**
     * Maps each group key to the adapter position of its header row.
     */
    private HashMap<String, Integer> sections = new HashMap<String, Integer>();
    private int sideIndexHeight;
    private static float sideIndexX;
    private static float sideIndexY;
    private AlphabetListAdapter adapter;
    private int indexListSize;
    private ListView listViewFabricTypes;
    private GestureDetector mGestureDetector;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fabric_types, container, false);
        listViewFabricTypes = (ListView) rootView.findViewById(R.id.listView_fabric_types);
        List<FabricTypes> fabrics = getData();

        List<AlphabetListAdapter.Row> rows = new ArrayList<AlphabetListAdapter.Row>();
        int start = 0;
        int end;
        String previousLetter = null;

        Pattern numberPattern = Pattern.compile("[0-9]");

        Object[] tmpIndexItem;
        String _theWord;
        // Entries must already be ordered by first character, or a character that returns later
        // gets a second header and its sections entry is overwritten; descriptions must be
        // non-empty for substring(0,1). Example with Apple, Avocado, Banana: rows are 0 header A,
        // 1 Apple, 2 Avocado, 3 header B, 4 Banana; alphabet gets {A,0,2} in the loop and {B,3,4}
        // after it.
        for (int i=0;fabrics.size() > i;i++) {
            _theWord = fabrics.get(i).getFabricDesc();
            String firstLetter = _theWord.substring(0,1);

            // Group numbers together in the scroller
            if (numberPattern.matcher(firstLetter).matches()){
                firstLetter = "#";
            }

            // If we've changed to a new letter, add the previous letter to the alphabet scroller
            if (previousLetter != null && !firstLetter.equals(previousLetter)) {
                // Taken before the new header is added, so end is the previous group's last item
                // and end+1 is where the new header lands.
                end = rows.size() - 1;
                tmpIndexItem = new Object[3];
                tmpIndexItem[0] = previousLetter.toUpperCase();
                tmpIndexItem[1] = start;
                tmpIndexItem[2] = end;
                alphabet.add(tmpIndexItem);

                start = end+1;
            }

            // Check if we need to add a header row
            if (!firstLetter.equals(previousLetter)) {
                rows.add(new AlphabetListAdapter.Section(firstLetter));
                sections.put(firstLetter, start);
            }

            // Add the word to the list
            rows.add(new AlphabetListAdapter.Item(_theWord, fabrics.get(i).getFabricType1(), fabrics.get(i).getFabricType2(), fabrics.get(i).getNeedleSize1(), fabrics.get(i).getNeedleSize2(), fabrics.get(i).getNeedleID1(), fabrics.get(i).getNeedleID2()));
            previousLetter = firstLetter;
        }

        if (previousLetter != null) {
            // Save the last letter
            tmpIndexItem = new Object[3];
            tmpIndexItem[0] = previousLetter.toUpperCase(Locale.UK);
            tmpIndexItem[1] = start;
            tmpIndexItem[2] = rows.size() - 1;
            alphabet.add(tmpIndexItem);
        }


        adapter = new AlphabetListAdapter();
        adapter.setRows(rows);
        listViewFabricTypes.setAdapter(adapter);

        listViewFabricTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                Intent intent;

                AlphabetListAdapter.Item items = (AlphabetListAdapter.Item) parent.getItemAtPosition(position);
                if( !items.getFabricType2().isEmpty() ){
// This may have two selections - go to a subactivity that gives you both
                    intent = new Intent(getActivity(), FabricTypesSubActivity.class);
                    // FabricTypesSubActivityFragment reads these seven extras back under these
                    // exact key names, so the two must stay in step.
                    intent.putExtra("fabricDesc", items.getFabricDesc());
                    intent.putExtra("fabricType1", items.getFabricType1());
                    intent.putExtra("fabricType2",items.getFabricType2());
                    intent.putExtra("needleID1", items.getNeedleID1());
                    intent.putExtra("needleID2", items.getNeedleID2());
                    intent.putExtra("needleSize1", items.getNeedleSize1());
                    intent.putExtra("needleSize2", items.getNeedleSize2());

                } else {
                    // this goes to detail view of a single needle
                    intent = new Intent(getActivity(), NeedleDetailActivity.class);
                    intent.putExtra("needleID", items.getNeedleID1());

                    // The drawable is found by name, image_ plus the needle ID; getIdentifier
                    // returns 0 when no such drawable exists, and that 0 is passed on.
                    String image = "image_" + items.getNeedleID1();
                    int drawableResourceId = getActivity().getResources().getIdentifier(image, "drawable", getActivity().getPackageName());
                    intent.putExtra("imageID",drawableResourceId);
                }
                startActivity(intent);

            }
        });

        return rootView;
    }

    /**
     * Each ID in R.array.fabric_types must point at a string array with at least seven items, in
     * the order description, fabric type 1 and 2, needle size 1 and 2, needle ID 1 and 2. IDs that
     * resolve to 0 are skipped, so the result can be shorter than the resource list.
     */
    private ArrayList<FabricTypes> getData() {
        ArrayList<FabricTypes> fabrics = new ArrayList<FabricTypes>();

        TypedArray ta = getResources().obtainTypedArray(R.array.fabric_types);
        int n = ta.length();
        String[][] array = new String[n][];
        for (int i = 0; i < ta.length(); i++) {
            int id = ta.getResourceId(i, 0);
            if (id > 0) {
                array[i] = getResources().getStringArray(id);
                String fabricDesc = array[i][0];
                String fabricType1 = array[i][1];
                String fabricType2 = array[i][2];
                String needleSize1 = array[i][3];
                String needleSize2 = array[i][4];
                String needleID1 = array[i][5];
                String needleID2 = array[i][6];
                fabrics.add(new FabricTypes(fabricDesc, fabricType1, fabricType2, needleSize1, needleSize2, needleID1, needleID2));
            }
        }
        // TypedArray instances are pooled and must be recycled once read.
        ta.recycle();

        return fabrics;
    }
}
