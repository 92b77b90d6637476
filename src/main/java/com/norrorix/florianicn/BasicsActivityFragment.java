/*
 * Shows four fixed help topics in a list and opens WebviewActivity for the tapped one, passing a
 * page name under "url" and a heading under "title". The labels and the switch cases are matched
 * only by position, so reordering or inserting a label means renumbering the cases too.
 */
package com.norrorix.florianicn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BasicsActivityFragment extends Fragment {
    /**
     * Kept in a field so the click listener can read the tapped label back by position.
     */
    ArrayAdapter<String> mBasicsAdapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The labels are copied into an ArrayList because ArrayAdapter's add and remove throw on
        // the fixed-size list that Arrays.asList returns.
        List<String> basics = new ArrayList<>(Arrays.asList("Why Chrome?", "Reading the needle package", "How often to change the needle", "Needle Structure"));
        this.mBasicsAdapter = new ArrayAdapter<>(getActivity(), R.layout.list_item_main, R.id.list_item_main_textview, basics);
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        ((ListView) rootView.findViewById(R.id.listview_main)).setAdapter(this.mBasicsAdapter);
        ((ListView) rootView.findViewById(R.id.listview_main)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent;
                String label = BasicsActivityFragment.this.mBasicsAdapter.getItem(position);
                // position is the index into basics, so case 2 is the third label and opens
                // "dull.html" for "How often to change the needle".
                switch (position) {
                    case 0:
                        intent = new Intent(BasicsActivityFragment.this.getActivity(), WebviewActivity.class);
                        intent.putExtra("url", "whychrome.html");
                        intent.putExtra("title", "Why Chrome?");
                        break;
                    case 1:
                        intent = new Intent(BasicsActivityFragment.this.getActivity(), WebviewActivity.class);
                        intent.putExtra("url", "package.html");
                        intent.putExtra("title", "Reading the needle package");
                        break;
                    case 2:
                        intent = new Intent(BasicsActivityFragment.this.getActivity(), WebviewActivity.class);
                        intent.putExtra("url", "dull.html");
                        intent.putExtra("title", "How often to change the needle");
                        break;
                    case 3:
                        intent = new Intent(BasicsActivityFragment.this.getActivity(), WebviewActivity.class);
                        intent.putExtra("url", "structure.html");
                        intent.putExtra("title", "Needle Structure");
                        break;
                    // Reached only if more labels are added; such a row opens WebviewActivity with
                    // its label as EXTRA_TEXT and with no "url" or "title" extras.
                    default:
                        intent = new Intent(BasicsActivityFragment.this.getActivity(), WebviewActivity.class).putExtra(Intent.EXTRA_TEXT, label);
                        break;
                }
                BasicsActivityFragment.this.startActivity(intent);
            }
        });
        return rootView;
    }
}
