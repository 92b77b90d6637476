/*
 * Drives the app's main menu: a fixed list of seven entries shown through an ArrayAdapter, where a
 * tap starts the screen for that entry. onCreateView builds the list and its click listener, which
 * maps list position to an activity and passes a title extra. Before opening, the wish list and
 * organizer entries call checkListItemsExist, which reads saved counts from shared preferences;
 * when nothing is stored they show a toast instead. The menu callbacks inflate R.menu.mainfragment
 * and pass item selections straight to the superclass.
 */
package com.norrorix.florianicn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityFragment extends Fragment {
    /**
     * Backs the menu ListView; it is created anew each time the view is built.
     */
    ArrayAdapter<String> mMenuAdapter;

    /**
     * The framework needs an empty public constructor to re-create the fragment, for example after
     * a configuration change.
     */
    public MainActivityFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.mainfragment, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // No item is handled here, so every selection goes to the default Fragment handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Runs each time the view is built, putting Menu back on the host activity's title.
        getActivity().setTitle("Menu");
        // Main menu entries
        String[] data = {
                "Floriani Chrome Needle Basics",
                "Floriani Chrome Needle Catalog",
                "Choose a needle by type",
                "Choose a needle by fabric",
                "Floriani Chrome Needle Dealer",
                "Floriani Chrome Needle Wish List",
                "Floriani Chrome Needle Organizer"
        };
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList; calling add
        // or remove on the adapter would otherwise throw.
        List<String> menuEntries = new ArrayList<String>(Arrays.asList(data));

        // The ArrayAdapter will take data from a source and
        // use it to populate the ListView it's attached to.
        mMenuAdapter =
                new ArrayAdapter<String>(
                        getActivity(), // The current context (this activity)
                        R.layout.list_item_main, // The name of the layout ID.
                        R.id.list_item_main_textview, // The ID of the textview to populate.
                        menuEntries);

        // attachToRoot is false because the ListView's container adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        ListView listView = (ListView) rootView.findViewById(R.id.listview_main);
        listView.setAdapter(mMenuAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // position is the row index in menuEntries; each case returns right after
                // handling, so no case runs into the next.
                switch (position) {
                    case 0:
                        // get Basics info
                        intent = new Intent(getActivity(), BasicsActivity.class);
                        intent.putExtra("title", "Needle Basics");
                        startActivity(intent);
                        return;
                    case 1:
                        // Needle Catalog
                        intent = new Intent(getActivity(), NeedleCatalogActivity.class);
                        intent.putExtra("title", "Needle Catalog");
                        startActivity(intent);
                        return;
                    case 2:
                        // Needle Types
                        intent = new Intent(getActivity(), NeedleTypesActivity.class);
                        intent.putExtra("title", "Needle Types");
                        startActivity(intent);
                        return;
                    case 3:
                        // Fabric Types
                        intent = new Intent(getActivity(), FabricTypesActivity.class);
                        intent.putExtra("title", "Fabric Types");
                        startActivity(intent);
                        return;
                    case 4:
                        // Dealer list
                        intent = new Intent(getActivity(), DealerActivity.class);
                        intent.putExtra("title", "Dealer Item");
                        startActivity(intent);
                        return;
                    case 5:
                        // Wish List
                        intent = new Intent(getActivity(), WishListActivity.class);
                        // The list opens only when at least one stored count is above zero;
                        // otherwise the user stays on the menu and sees a short toast.
                        boolean wishCheck = checkListItemsExist("wishlist");
                        if (!wishCheck) {
                            Toast toast = Toast.makeText(getActivity(), "Your Wish List has no items to view.  Add some sizes from a needle selection and try again", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            intent = new Intent(getActivity(), WishListActivity.class);
                            intent.putExtra("title", "My Wish List");
                            startActivity(intent);
                        }
                        return;
                    case 6:
                        // Organizer
                        boolean orgCheck = checkListItemsExist("organizer");
                        if (!orgCheck) {
                            Toast toast = Toast.makeText(getActivity(), "Your Organizer has no items to view.  Add some sizes from a needle selection and try again", Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            intent = new Intent(getActivity(), OrganizerActivity.class);
                            intent.putExtra("title", "My Organizer");
                            startActivity(intent);
                        }
                        return;
                    // Reached only for positions outside 0 to 6; it opens the same screen as
                    // position 0.
                    default:
                        // Fall back to the basics page
                        intent = new Intent(getActivity(), BasicsActivity.class);
                        intent.putExtra("title", "Needle Basics");
                        startActivity(intent);
                        return;
                }
            }
        });
        return rootView;
    }

    /**
     * Returns true when shared preferences hold a count above zero for any of 35 keys formed as
     * listType, an underscore and a number from 9423 to 9457, for example wishlist_9423.
     */
    private boolean checkListItemsExist(String listType) {
        // The file name and key format must match what the wish list and organizer code write.
        SharedPreferences data = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
        // getInt falls back to 0 for a missing key, so absent entries count as empty, and the ||
        // chain stops at the first positive count. A key stored as a non-int type would make
        // getInt throw ClassCastException.
        if (data.getInt(listType + "_9423", 0) > 0 || data.getInt(listType + "_9424", 0) > 0 || data.getInt(listType + "_9425", 0) > 0 || data.getInt(listType + "_9426", 0) > 0 || data.getInt(listType + "_9427", 0) > 0 || data.getInt(listType + "_9428", 0) > 0 || data.getInt(listType + "_9429", 0) > 0 || data.getInt(listType + "_9430", 0) > 0 || data.getInt(listType + "_9431", 0) > 0 || data.getInt(listType + "_9432", 0) > 0 || data.getInt(listType + "_9433", 0) > 0 || data.getInt(listType + "_9434", 0) > 0 || data.getInt(listType + "_9435", 0) > 0 || data.getInt(listType + "_9436", 0) > 0 || data.getInt(listType + "_9437", 0) > 0 || data.getInt(listType + "_9438", 0) > 0 || data.getInt(listType + "_9439", 0) > 0 || data.getInt(listType + "_9440", 0) > 0 || data.getInt(listType + "_9441", 0) > 0 || data.getInt(listType + "_9442", 0) > 0 || data.getInt(listType + "_9443", 0) > 0 || data.getInt(listType + "_9444", 0) > 0 || data.getInt(listType + "_9445", 0) > 0 || data.getInt(listType + "_9446", 0) > 0 || data.getInt(listType + "_9447", 0) > 0 || data.getInt(listType + "_9448", 0) > 0 || data.getInt(listType + "_9449", 0) > 0 || data.getInt(listType + "_9450", 0) > 0 || data.getInt(listType + "_9451", 0) > 0 || data.getInt(listType + "_9452", 0) > 0 || data.getInt(listType + "_9453", 0) > 0 || data.getInt(listType + "_9454", 0) > 0 || data.getInt(listType + "_9455", 0) > 0 || data.getInt(listType + "_9456", 0) > 0 || data.getInt(listType + "_9457", 0) > 0) {
            return true;
        } else {
            return false;
        }
    }
}
