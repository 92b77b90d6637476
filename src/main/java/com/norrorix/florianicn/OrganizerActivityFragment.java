/*
 * Shows the needles the user holds, one row per needle ID, and lets the user change those counts
 * or copy the selected needles to a wish list. Every count is an int in one SharedPreferences
 * file: "organizer_<id>" holds the organizer quantity and "wishlist_<id>" holds the wish-list
 * quantity, read with a default of 0. getData builds the rows from the organizer keys, and any
 * handler that changes a count then builds a new adapter from getData, so the list always reflects
 * what is stored. The plus, minus and wish-list handlers act only on rows whose NeedleTypes
 * reports isSelected(). The options menu's clear action removes the organizer keys after a YES/NO
 * confirmation.
 */
package com.norrorix.florianicn;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A Fragment, so it must keep a public no-argument constructor; the framework uses it to re-create
 * the fragment.
 */
public class OrganizerActivityFragment extends Fragment {

    /**
     * Set once in onCreateView; the click handlers read each row back from it with
     * getItemAtPosition.
     */
    private ListView listViewOrganizer;
    /**
     * Replaced by a new adapter after every change, not updated in place. The handlers read this
     * field when they run, so each loop bounds itself by the current adapter's count.
     */
    private Organizer_WishlistAdapter mOrganizerAdapter;

    int mPosition;

    /**
     * Intentionally empty; setup happens in onCreate and onCreateView.
     */
    public OrganizerActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_organizer, container, false);

        // The first list comes from getData, so only needles with an organizer count above zero
        // appear.
        mOrganizerAdapter = new Organizer_WishlistAdapter(getActivity(), R.layout.list_item_organizer_wishlist,getData());
        listViewOrganizer = (ListView) rootView.findViewById(R.id.listView_organizer);

        listViewOrganizer.setAdapter(mOrganizerAdapter);

        Button btnMinus = (Button) rootView.findViewById(R.id.btnMinus);
        Button btnPlus = (Button) rootView.findViewById(R.id.btnPlus);
        TextView wishlistTextView = (TextView) rootView.findViewById(R.id.textWishlist);

        // Tapping the wish-list text adds one package of each selected needle to the wish list.
        // Organizer counts are not changed.
        wishlistTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String alertMessage = null;
                // Tells the loop whether it is adding the first item to the message or needs a ",
                // " separator first.
                Boolean isFirst = true;
                int selectedCount = 0;
                // Walks every row in list order, so the message names the needles in the same
                // order as the screen, which is ascending ID order from getData.
                for (int i = 0; i < mOrganizerAdapter.getCount(); i++ ) {
                    NeedleTypes needle = (NeedleTypes) listViewOrganizer.getItemAtPosition(i);
                    boolean needleChecked = needle.isSelected();
                    if(needleChecked) {
                        String needleID = needle.getNeedleID();
                        // Every reader and writer in this class uses the same file name
                        // "florianiCN", so these handlers share one set of keys.
                        SharedPreferences pref = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        // A needle with no wish-list entry yet reads as 0, so the first tap stores
                        // 1.
                        int wishListQty = pref.getInt("wishlist_"+needleID,0);
                        editor.putInt("wishlist_"+needleID,wishListQty+1);
                        // commit() writes synchronously inside the loop, one write per selected
                        // needle.
                        editor.commit();
                        selectedCount++;
                        // Example: with 9428 then 9434 selected, the message becomes "One package
                        // Denim needles size …, One package Stretch needles size …". The size text
                        // comes from getNeedleSizes().
                        if(isFirst) {
                            alertMessage = "One package "+getNeedleDesc(needleID) + " needles size "+needle.getNeedleSizes();
                            isFirst = false;
                        } else {
                            alertMessage = alertMessage +", One package "+getNeedleDesc(needleID) + " needles size "+needle.getNeedleSizes();
                        }
                    }
                }
                // With nothing selected, nothing was written, so no list rebuild and no dialog.
                if(selectedCount>0) {
                    // The organizer counts did not change, but a new adapter with fresh
                    // NeedleTypes objects from getData replaces the rows. The old objects and
                    // their selection flags are dropped.
                    mOrganizerAdapter = new Organizer_WishlistAdapter(getActivity(), R.layout.list_item_organizer_wishlist,getData());
                    listViewOrganizer.setAdapter(mOrganizerAdapter);

                    // Show the Wishlist Added alert...
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    // Adds the closing sentence to the list built in the loop.
                    alertDialog.setMessage(alertMessage+", have been added to your Wish List.");
                    // On pressing OK button
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // OK only dismisses the dialog; the wish-list counts were already
                            // committed before it was shown.
                            dialog.cancel();
                        }
                    });
                    // Showing Alert Message
                    alertDialog.show();

                }
            }
        });

        // Minus lowers the organizer count of each selected needle by one.
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Counts the selected rows, so a tap with nothing selected skips the rebuild.
                int selectedCount = 0;
                for (int i = 0; i < mOrganizerAdapter.getCount(); i++ ) {
                    NeedleTypes needle = (NeedleTypes) listViewOrganizer.getItemAtPosition(i);
                    boolean needleChecked = needle.isSelected();
                    if(needleChecked) {
                        selectedCount++;
                        String needleID = needle.getNeedleID();
                        SharedPreferences pref = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        // Only rows with a count above zero are listed, so a selected needle reads
                        // at least 1 here, unless the stored value changed after the list was
                        // built.
                        int organizerQty = pref.getInt("organizer_"+needleID,0);
                        // No lower bound is applied. A count of 1 becomes 0, and getData then
                        // leaves that needle out, so its row disappears after the rebuild.
                        editor.putInt("organizer_"+needleID,organizerQty-1);
                        editor.commit();
                    }
                }
                if(selectedCount>0) {
                    mOrganizerAdapter = new Organizer_WishlistAdapter(getActivity(), R.layout.list_item_organizer_wishlist,getData());
                    listViewOrganizer.setAdapter(mOrganizerAdapter);
                }

            }
        });

        // Plus raises the organizer count of each selected needle by one. Only listed rows can be
        // selected, so plus can add to a needle already present but cannot add a new needle type.
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int selectedCount = 0;
                for (int i = 0; i < mOrganizerAdapter.getCount(); i++ ) {
                    NeedleTypes needle = (NeedleTypes)  listViewOrganizer.getItemAtPosition(i);
                    boolean needleChecked = needle.isSelected();
                    if(needleChecked) {
                        selectedCount++;
                        String needleID = needle.getNeedleID();
                        SharedPreferences pref = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = pref.edit();
                        // Same read-modify-write as minus, with the same default of 0 and a
                        // synchronous commit for each needle.
                        int organizerQty = pref.getInt("organizer_"+needleID,0);
                        editor.putInt("organizer_"+needleID,organizerQty+1);
                        editor.commit();
                    }
                }
                if(selectedCount>0) {
                    mOrganizerAdapter = new Organizer_WishlistAdapter(getActivity(), R.layout.list_item_organizer_wishlist,getData());
                    listViewOrganizer.setAdapter(mOrganizerAdapter);
                }

            }
        });

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the framework would not call onCreateOptionsMenu or onOptionsItemSelected
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the menu whose action_clearList item is handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_action_clear, menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Other menu items fall through to the superclass call with no local handling.
        if (item.getItemId() == R.id.action_clearList) {

            // Ask for confirmation before clearing the list...
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("Confirm Clear Wishlist...");
            // Tapping outside cancels the dialog just as NO does; only YES deletes.
            alertDialog.setMessage("WARNING! You are about to delete ALL ITEMS in your WishList.  There is no UNDO for this action.  Are you sure you want to continue? Tap outside this message or select NO to cancel.");
            // On pressing YES button
            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Deletes the stored organizer keys first, then empties the on-screen list.
                    // The list is cleared directly rather than rebuilt from getData. Wish-list
                    // keys are not touched.
                    deleteOrganizerList();
                    mOrganizerAdapter.clear();
                }
            });
            // on pressing NO button
            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            // Showing Alert Message
            alertDialog.show();

        }
        // Even after the clear dialog is shown, the result comes from the superclass.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes "organizer_<id>" for each ID from 9423 to 9457, which is 35 keys, the same range
     * that getData reads. Each key is removed only if present, and a commit follows each removal,
     * so the keys are written one after another. Organizer keys outside this range and all
     * "wishlist_" keys are left in place. The single editor is reused, and each commit writes the
     * removal just queued on it.
     */
    private void deleteOrganizerList() {
        SharedPreferences pref = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Once this key is missing, pref.getInt in getData returns the default of 0 and the needle
        // is no longer listed.
        if (pref.contains("organizer_9423")) {
            editor.remove("organizer_9423"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9424")) {
            editor.remove("organizer_9424"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9425")) {
            editor.remove("organizer_9425"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9426")) {
            editor.remove("organizer_9426"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9427")) {
            editor.remove("organizer_9427"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9428")) {
            editor.remove("organizer_9428"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9429")) {
            editor.remove("organizer_9429"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9430")) {
            editor.remove("organizer_9430"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9431")) {
            editor.remove("organizer_9431"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9432")) {
            editor.remove("organizer_9432"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9433")) {
            editor.remove("organizer_9433"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9434")) {
            editor.remove("organizer_9434"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9435")) {
            editor.remove("organizer_9435"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9436")) {
            editor.remove("organizer_9436"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9437")) {
            editor.remove("organizer_9437"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9438")) {
            editor.remove("organizer_9438"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9439")) {
            editor.remove("organizer_9439"); // This will remove just one single preference...
            editor.commit();
        }
        // Same removal pattern for the rest of the range.
        if (pref.contains("organizer_9440")) {
            editor.remove("organizer_9440"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9441")) {
            editor.remove("organizer_9441"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9442")) {
            editor.remove("organizer_9442"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9443")) {
            editor.remove("organizer_9443"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9444")) {
            editor.remove("organizer_9444"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9445")) {
            editor.remove("organizer_9445"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9446")) {
            editor.remove("organizer_9446"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9447")) {
            editor.remove("organizer_9447"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9448")) {
            editor.remove("organizer_9448"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9449")) {
            editor.remove("organizer_9449"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9450")) {
            editor.remove("organizer_9450"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9451")) {
            editor.remove("organizer_9451"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9452")) {
            editor.remove("organizer_9452"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9453")) {
            editor.remove("organizer_9453"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9454")) {
            editor.remove("organizer_9454"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9455")) {
            editor.remove("organizer_9455"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9456")) {
            editor.remove("organizer_9456"); // This will remove just one single preference...
            editor.commit();
        }
        if (pref.contains("organizer_9457")) {
            editor.remove("organizer_9457"); // This will remove just one single preference...
            // 9457 is the last ID removed, matching the last ID read in getData.
            editor.commit();
        }
    }

    /**
     * Reads "organizer_<id>" for each ID from 9423 to 9457, in ascending order, and adds a row
     * only when the count is above 0. Missing keys read as 0, so needles never stored, cleared, or
     * reduced to zero are left out. An empty list means none are held. Each call builds new
     * NeedleTypes objects, passing false as the last constructor argument.
     */
    private ArrayList<NeedleTypes> getData() {
        ArrayList<NeedleTypes> needles = new  ArrayList<NeedleTypes>();
        SharedPreferences pref = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);

        // The same variable is reused for every ID, and each block overwrites it before testing.
        int organizerQty = pref.getInt("organizer_9423",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9423","I have "+organizerQty,"Size 100/16",false));
        }
        organizerQty = pref.getInt("organizer_9424",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9424","I have "+organizerQty,"Size 60/8",false));
        }
        organizerQty = pref.getInt("organizer_9425",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9425","I have "+organizerQty,"Size 70/10",false));
        }
        organizerQty = pref.getInt("organizer_9426",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9426","I have "+organizerQty,"Size 80/12",false));
        }
        organizerQty = pref.getInt("organizer_9427",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9427","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9428",0);
        if(organizerQty>0) {
            // Some size labels repeat across IDs, e.g. "Size 90/14" here and for 9427. What tells
            // needles apart is the ID passed as the first argument, together with getNeedleDesc.
            needles.add(new NeedleTypes("9428","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9429",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9429","I have "+organizerQty,"Size 100/16",false));
        }
        organizerQty = pref.getInt("organizer_9430",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9430","I have "+organizerQty,"Size 60/8",false));
        }
        organizerQty = pref.getInt("organizer_9431",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9431","I have "+organizerQty,"Size 70/10",false));
        }
        organizerQty = pref.getInt("organizer_9432",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9432","I have "+organizerQty,"Size 80/12",false));
        }
        organizerQty = pref.getInt("organizer_9433",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9433","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9434",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9434","I have "+organizerQty,"Size 75/11",false));
        }
        organizerQty = pref.getInt("organizer_9435",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9435","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9436",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9436","I have "+organizerQty,"Size 75/11",false));
        }
        organizerQty = pref.getInt("organizer_9437",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9437","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9438",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9438","I have "+organizerQty,"Size 75/11",false));
        }
        organizerQty = pref.getInt("organizer_9439",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9439","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9440",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9440","I have "+organizerQty,"Size 70/10",false));
        }
        organizerQty = pref.getInt("organizer_9441",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9441","I have "+organizerQty,"Size 80/12",false));
        }
        organizerQty = pref.getInt("organizer_9442",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9442","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9443",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9443","I have "+organizerQty,"Size 100/16",false));
        }
        organizerQty = pref.getInt("organizer_9444",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9444","I have "+organizerQty,"Size 80/12",false));
        }
        organizerQty = pref.getInt("organizer_9445",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9445","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9446",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9446","I have "+organizerQty,"Size 80/12",false));
        }
        organizerQty = pref.getInt("organizer_9447",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9447","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9448",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9448","I have "+organizerQty,"Size 90/14",false));
        }
        organizerQty = pref.getInt("organizer_9449",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9449","I have "+organizerQty,"Size 100/16",false));
        }
        organizerQty = pref.getInt("organizer_9450",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9450","I have "+organizerQty,"Size 100/16",false));
        }
        organizerQty = pref.getInt("organizer_9451",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9451","I have "+organizerQty,"Size 120/19",false));
        }
        organizerQty = pref.getInt("organizer_9452",0);
        if(organizerQty>0) {
            // The twin IDs from 9452 to 9457 use a different "Size a/b" label form from the
            // single-needle IDs before them.
            needles.add(new NeedleTypes("9452","I have "+organizerQty,"Size 1.6/8",false));
        }
        organizerQty = pref.getInt("organizer_9453",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9453","I have "+organizerQty,"Size 3.0/90",false));
        }
        organizerQty = pref.getInt("organizer_9454",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9454","I have "+organizerQty,"Size 4.0/90",false));
        }
        organizerQty = pref.getInt("organizer_9455",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9455","I have "+organizerQty,"Size 6.0/100",false));
        }
        organizerQty = pref.getInt("organizer_9456",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9456","I have "+organizerQty,"Size 2.0/75",false));
        }
        organizerQty = pref.getInt("organizer_9457",0);
        if(organizerQty>0) {
            needles.add(new NeedleTypes("9457","I have "+organizerQty,"Size 4.0/75",false));
        }

        // The row order follows the order of these checks, not the order in which counts were
        // added.
        return (needles);
    }

    /**
     * Turns a needle ID into the family name used in the wish-list message. IDs that share a
     * family fall through to the same assignment, e.g. both 9428 and 9429 give "Denim".
     */
    private String getNeedleDesc(String needleID) {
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
                needleDesc = "Topstitch";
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
                needleDesc = "Twin Universal";
                break;
            case "9456":
                needleDesc = "Twin Embroidery";
                break;
            case "9457":
                needleDesc = "Twin Stretch";
                break;
            // An ID not listed above gets "Universal", the same text as 9423 to 9427, so the
            // message still has a family name.
            default:
                needleDesc = "Universal";
                break;
        }
        return needleDesc;
    }


}
