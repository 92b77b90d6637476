/*
 * Shows the needles a user wants to buy, keeps their wanted counts in a private preferences file
 * named florianiCN, and lets the user move selected needles into an organizer count. getData
 * builds the list from the wishlist_<id> integers for IDs 9423 to 9457, keeping only counts above
 * zero. Each view handler changes those integers for every selected row, then builds a new adapter
 * from getData so the list shows the stored counts. The organizer text click also raises
 * organizer_<id> by five and names each moved needle in a pop-up through getNeedleDesc. The clear
 * menu item removes every wishlist key through deleteWishList, after a confirmation dialog, and
 * empties the shown list.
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
 * Holds no counts of its own between clicks: the preferences file is the only lasting state, and
 * the list is always rebuilt from it.
 */
public class WishListActivityFragment extends Fragment {

    /**
     * Replaced by a new instance after every change to the counts, so the loops in the click
     * handlers always walk the adapter that is currently on screen.
     */
    private Organizer_WishlistAdapter mWishlistAdapter;
    /**
     * Read by the click handlers to fetch each row's NeedleTypes item, so it must be set in
     * onCreateView before any button can be tapped.
     */
    private ListView listViewWishlist;
    int mPosition;

    /**
     * Android builds fragments again through a public no-argument constructor, for example after a
     * configuration change, so this constructor must stay and take no arguments.
     */
    public WishListActivityFragment() {
    }

    /**
     * Builds the list from the stored counts and wires three click handlers. Each handler reads
     * the selection flags from the current rows, commits new counts to preferences, then swaps in
     * a fresh adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_wish_list, container, false);

        // getData needs getActivity() to reach preferences, so the list can only be built once the
        // fragment is attached, which holds while the view is being created.
        mWishlistAdapter = new Organizer_WishlistAdapter(
                getActivity(),
                R.layout.list_item_organizer_wishlist,
                getData()
        );
        listViewWishlist = (ListView) rootView.findViewById(R.id.listView_wishlist);
        listViewWishlist.setAdapter(mWishlistAdapter);

        // The minus and plus buttons change only wishlist counts. The organizer text changes both
        // organizer and wishlist counts.
        Button btnMinus = (Button) rootView.findViewById(R.id.btnMinus);
        Button btnPlus = (Button) rootView.findViewById(R.id.btnPlus);
        TextView organizerTextView = (TextView) rootView.findViewById(R.id.textOrganizer);

        // Moves every selected needle from the wishlist into the organizer: each one adds five to
        // its organizer count and takes one from its wishlist count, then a single pop-up lists
        // all of them.
        organizerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String needleID;
                int organizerQty;
                int wishListQty;
                // Stays zero when no row is ticked, and then nothing is reloaded and no pop-up is
                // shown.
                int selectedCount = 0 ;
                String alertMessage = null;
                // Marks the first selected row, so its text starts the message without a leading
                // comma.
                Boolean isFirst = true;

                // Walks every row of the current adapter by position. Items are read from the list
                // view, so the list and adapter must be the pair set together in onCreateView or
                // in the last reload.
                for (int position = 0; position < mWishlistAdapter.getCount(); position++) {

                    // The cast relies on getData filling the adapter only with NeedleTypes
                    // objects.
                    NeedleTypes item = (NeedleTypes) listViewWishlist.getItemAtPosition(position);
                    Boolean isChecked = item.isSelected();

                    // Only ticked rows are touched; the rest keep their counts unchanged.
                    if (isChecked) {
                        needleID = item.getNeedleID();
                        // add 5 to the organizer count and remove 1 from the wishlist count
                        SharedPreferences mySharedPreferences = WishListActivityFragment.this.getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
                        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
                        // A missing key reads as zero, so a needle with no organizer entry ends at
                        // five. Example: an organizer count of 2 becomes 7.
                        organizerQty = mySharedPreferences.getInt("organizer_" + needleID, 0);
                        myEditor.putInt("organizer_" + needleID, (organizerQty+5));
                        wishListQty = mySharedPreferences.getInt("wishlist_" + needleID, 0);
                        // A wishlist count of 1 becomes 0, and getData then drops that needle from
                        // the list because it keeps only counts above zero. A count of 3 becomes 2
                        // and the needle stays.
                        myEditor.putInt("wishlist_" + needleID, (wishListQty-1));
                        // commit writes at once, so the getData call in the reload below already
                        // sees the new counts.
                        myEditor.commit();
                        // count selections so the pop-up is shown
                        selectedCount = selectedCount + 1;
                        // setup alert message for pop-up
                        if (isFirst) {
                            // Example: ticking ID 9423 gives a message that starts with "5
                            // Universal needles size " followed by that item's getNeedleSizes
                            // text.
                            alertMessage = "5 " + getNeedleDesc(needleID) + " needles size " + item.getNeedleSizes();
                            isFirst = false;
                        } else {
                            // Later selections are joined with ", " in list order, so two ticked
                            // rows give two "5 ... needles size ..." phrases separated by a comma.
                            alertMessage =  alertMessage + ", 5 " + getNeedleDesc(needleID) + " needles size " + item.getNeedleSizes();
                        }
                    }
                }
                // The reload happens only after the loop, so every commit for every ticked row is
                // done before getData reads the file.
                if (selectedCount > 0) {
                    // load new adapter

                    mWishlistAdapter = new Organizer_WishlistAdapter(
                            WishListActivityFragment.this.getActivity(),
                            R.layout.list_item_organizer_wishlist,
                            getData()
                    );
                    // Every item from getData starts with selected false, so this reload also
                    // clears all ticks on the new list.
                    listViewWishlist.setAdapter(mWishlistAdapter);

                    // show alert pop-up anytime (selectedCount > 0)
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(
                            WishListActivityFragment.this.getActivity());
                    // The closing text is joined to whatever was built in the loop, so the message
                    // always ends with ", have been added to your organizer."
                    alertDialog.setMessage(alertMessage + ", have been added to your organizer.");
                    alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
                    alertDialog.show();
                }
            }
        });

        // Lowers the wishlist count of each ticked needle by one. A needle whose count reaches
        // zero leaves the list on reload.
        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String needleID;
                int wishListQty;
                int selectedCount = 0;

                // Same walk as the organizer handler: every row of the current adapter, read
                // through the list view.
                for (int position = 0; position < mWishlistAdapter.getCount(); position++) {

                    NeedleTypes item = (NeedleTypes) listViewWishlist.getItemAtPosition(position);
                    // Counting selections here lets the handler skip the reload when nothing is
                    // ticked.
                    if (item.isSelected()) {
                        selectedCount = selectedCount + 1;
                        needleID = item.getNeedleID();
                        // read current count in wishlist, decrement by 1
                        SharedPreferences mySharedPreferences = WishListActivityFragment.this.getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
                        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
                        wishListQty = mySharedPreferences.getInt("wishlist_" + needleID, 0);
                        // Example: a count of 1 becomes 0, and the needle no longer passes the
                        // above-zero check in getData.
                        myEditor.putInt("wishlist_" + needleID, (wishListQty - 1));
                        myEditor.commit();
                    }
                }
                // Skipping the reload when nothing was ticked keeps the current adapter and its
                // rows on screen.
                if (selectedCount > 0) {
                    // load new adapter
                    mWishlistAdapter = new Organizer_WishlistAdapter(
                            WishListActivityFragment.this.getActivity(),
                            R.layout.list_item_organizer_wishlist,
                            getData()
                    );
                    listViewWishlist.setAdapter(mWishlistAdapter);
                }
            }
        });

        // Raises the wishlist count of each ticked needle by one. Only needles already on the list
        // can be ticked, so this never adds a new needle.
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String needleID;
                int wishListQty;
                int selectedCount = 0;

                // Walks every row of the current adapter, as the other two handlers do.
                for (int position = 0; position < mWishlistAdapter.getCount(); position++) {

                    NeedleTypes item = (NeedleTypes) listViewWishlist.getItemAtPosition(position);
                    if (item.isSelected()) {
                        selectedCount = selectedCount + 1;
                        needleID = item.getNeedleID();
                        // read current count in wishlist, increment by 1
                        SharedPreferences mySharedPreferences = WishListActivityFragment.this.getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
                        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
                        wishListQty = mySharedPreferences.getInt("wishlist_" + needleID, 0);
                        myEditor.putInt("wishlist_" + needleID, (wishListQty + 1));
                        myEditor.commit();
                    }
                }
                if (selectedCount > 0) {
                    // load new adapter
                    mWishlistAdapter = new Organizer_WishlistAdapter(
                            WishListActivityFragment.this.getActivity(),
                            R.layout.list_item_organizer_wishlist,
                            getData()
                    );
                    listViewWishlist.setAdapter(mWishlistAdapter);
                }
            }
        });


        return rootView;
    }

    /**
     * Registers for menu callbacks. Without the call below, onCreateOptionsMenu and
     * onOptionsItemSelected would not be called for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Adds the clear action from the menu resource. onOptionsItemSelected reacts to its ID.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // inflate menu to add items to action bar if present
        inflater.inflate(R.menu.menu_action_clear, menu);
    }

    /**
     * Only the clear action is handled. Every item, handled or not, still goes on to the
     * superclass call at the end.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle actions bar item clicks here
        int id = item.getItemId();

        // The dialog is only shown here; the counts change only if YES is tapped later.
        if (id == R.id.action_clearList) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
            alertDialog.setTitle("Confirm Clear Wishlist...");
            alertDialog.setMessage("WARNING! You are about to delete ALL ITEMS in your WishList.  " +
                    "There is no UNDO for this action.  Are you sure you want to continue? Tap " +
                    "outside this message or select NO to cancel.");
            // Deletes the stored counts first, then empties the adapter that is on screen, so the
            // list clears without a reload. A later getData call would also find nothing.
            alertDialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteWishList();
                    mWishlistAdapter.clear();
                }
            });
            // NO only closes the dialog, and so does tapping outside it, as the message says;
            // preferences are left as they were.
            alertDialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            alertDialog.show();
        }

        // The value from the superclass is returned even after the clear dialog is shown.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Removes the wishlist_<id> key for each of the 35 IDs from 9423 to 9457, the same range
     * getData reads. Organizer keys are not touched.
     */
    private void deleteWishList() {

        SharedPreferences preferences;
        SharedPreferences.Editor editor;

        // Uses the same file name and mode as getData and the click handlers, so it removes the
        // very keys they read and write.
        preferences = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
        editor = preferences.edit();

        // Each key is removed only if it exists, and each removal is committed straight away, so
        // all wishlist keys present at the start are gone when this returns.
        if (preferences.contains("wishlist_9423")) {
            editor.remove("wishlist_9423");
            editor.commit();
        }
        if (preferences.contains("wishlist_9424")) {
            editor.remove("wishlist_9424");
            editor.commit();
        }
        if (preferences.contains("wishlist_9425")) {
            editor.remove("wishlist_9425");
            editor.commit();
        }
        if (preferences.contains("wishlist_9426")) {
            editor.remove("wishlist_9426");
            editor.commit();
        }
        if (preferences.contains("wishlist_9427")) {
            editor.remove("wishlist_9427");
            editor.commit();
        }
        if (preferences.contains("wishlist_9428")) {
            editor.remove("wishlist_9428");
            editor.commit();
        }
        if (preferences.contains("wishlist_9429")) {
            editor.remove("wishlist_9429");
            editor.commit();
        }
        if (preferences.contains("wishlist_9430")) {
            editor.remove("wishlist_9430");
            editor.commit();
        }
        if (preferences.contains("wishlist_9431")) {
            editor.remove("wishlist_9431");
            editor.commit();
        }
        if (preferences.contains("wishlist_9432")) {
            editor.remove("wishlist_9432");
            editor.commit();
        }
        if (preferences.contains("wishlist_9433")) {
            editor.remove("wishlist_9433");
            editor.commit();
        }
        if (preferences.contains("wishlist_9434")) {
            editor.remove("wishlist_9434");
            editor.commit();
        }
        if (preferences.contains("wishlist_9435")) {
            editor.remove("wishlist_9435");
            editor.commit();
        }
        if (preferences.contains("wishlist_9436")) {
            editor.remove("wishlist_9436");
            editor.commit();
        }
        if (preferences.contains("wishlist_9437")) {
            editor.remove("wishlist_9437");
            editor.commit();
        }
        if (preferences.contains("wishlist_9438")) {
            editor.remove("wishlist_9438");
            editor.commit();
        }
        if (preferences.contains("wishlist_9439")) {
            editor.remove("wishlist_9439");
            editor.commit();
        }
        if (preferences.contains("wishlist_9440")) {
            editor.remove("wishlist_9440");
            editor.commit();
        }
        if (preferences.contains("wishlist_9441")) {
            editor.remove("wishlist_9441");
            editor.commit();
        }
        if (preferences.contains("wishlist_9442")) {
            editor.remove("wishlist_9442");
            editor.commit();
        }
        if (preferences.contains("wishlist_9443")) {
            editor.remove("wishlist_9443");
            editor.commit();
        }
        if (preferences.contains("wishlist_9444")) {
            editor.remove("wishlist_9444");
            editor.commit();
        }
        if (preferences.contains("wishlist_9445")) {
            editor.remove("wishlist_9445");
            editor.commit();
        }
        if (preferences.contains("wishlist_9446")) {
            editor.remove("wishlist_9446");
            editor.commit();
        }
        if (preferences.contains("wishlist_9447")) {
            editor.remove("wishlist_9447");
            editor.commit();
        }
        if (preferences.contains("wishlist_9448")) {
            editor.remove("wishlist_9448");
            editor.commit();
        }
        if (preferences.contains("wishlist_9449")) {
            editor.remove("wishlist_9449");
            editor.commit();
        }
        if (preferences.contains("wishlist_9450")) {
            editor.remove("wishlist_9450");
            editor.commit();
        }
        if (preferences.contains("wishlist_9451")) {
            editor.remove("wishlist_9451");
            editor.commit();
        }
        if (preferences.contains("wishlist_9452")) {
            editor.remove("wishlist_9452");
            editor.commit();
        }
        if (preferences.contains("wishlist_9453")) {
            editor.remove("wishlist_9453");
            editor.commit();
        }
        if (preferences.contains("wishlist_9454")) {
            editor.remove("wishlist_9454");
            editor.commit();
        }
        if (preferences.contains("wishlist_9455")) {
            editor.remove("wishlist_9455");
            editor.commit();
        }
        if (preferences.contains("wishlist_9456")) {
            editor.remove("wishlist_9456");
            editor.commit();
        }
        // The last ID checked, which matches the last ID read in getData.
        if (preferences.contains("wishlist_9457")) {
            editor.remove("wishlist_9457");
            editor.commit();
        }
    }

    private ArrayList<NeedleTypes> getData() {

        ArrayList<NeedleTypes> needles = new ArrayList<>();
        // Reads with getActivity(), so the fragment must be attached whenever this runs: in
        // onCreateView and inside the click handlers.
        SharedPreferences sp = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);

        // A missing key reads as zero and is left out. So a needle appears only after some code
        // has stored a positive count for it.
        int wishlistQty = sp.getInt("wishlist_9423", 0);
        if (wishlistQty > 0) {
            // The fourth argument is false for every item, so selections never carry over from one
            // adapter to the next.
            needles.add(new NeedleTypes("9423", "I want " + wishlistQty, "Size 100/16", false));
        }
        wishlistQty = sp.getInt("wishlist_9424", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9424", "I want " + wishlistQty, "Size 60/8", false));
        }
        wishlistQty = sp.getInt("wishlist_9425", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9425", "I want " + wishlistQty, "Size 70/10", false));
        }
        wishlistQty = sp.getInt("wishlist_9426", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9426","I want " + wishlistQty,"Size 80/12", false));
        }
        wishlistQty = sp.getInt("wishlist_9427", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9427","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9428", 0);
        if (wishlistQty > 0) {
            // Each ID gets its own size text; several IDs share the same size text but stay
            // separate rows because their IDs differ.
            needles.add(new NeedleTypes("9428","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9429", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9429","I want " + wishlistQty,"Size 100/16", false));
        }
        wishlistQty = sp.getInt("wishlist_9430", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9430","I want " + wishlistQty,"Size 60/8", false));
        }
        wishlistQty = sp.getInt("wishlist_9431", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9431","I want " + wishlistQty,"Size 70/10", false));
        }
        wishlistQty = sp.getInt("wishlist_9432", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9432","I want " + wishlistQty,"Size 80/12", false));
        }
        wishlistQty = sp.getInt("wishlist_9433", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9433","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9434", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9434","I want " + wishlistQty,"Size 75/11", false));
        }
        wishlistQty = sp.getInt("wishlist_9435", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9435","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9436", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9436","I want " + wishlistQty,"Size 75/11", false));
        }
        wishlistQty = sp.getInt("wishlist_9437", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9437","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9438", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9438","I want " + wishlistQty,"Size 75/11", false));
        }
        wishlistQty = sp.getInt("wishlist_9439", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9439","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9440", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9440","I want " + wishlistQty,"Size 70/10", false));
        }
        wishlistQty = sp.getInt("wishlist_9441", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9441","I want " + wishlistQty,"Size 80/12", false));
        }
        wishlistQty = sp.getInt("wishlist_9442", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9442","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9443", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9443","I want " + wishlistQty,"Size 100/16", false));
        }
        wishlistQty = sp.getInt("wishlist_9444", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9444","I want " + wishlistQty,"Size 80/12", false));
        }
        wishlistQty = sp.getInt("wishlist_9445", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9445","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9446", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9446","I want " + wishlistQty,"Size 80/12", false));
        }
        wishlistQty = sp.getInt("wishlist_9447", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9447","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9448", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9448","I want " + wishlistQty,"Size 90/14", false));
        }
        wishlistQty = sp.getInt("wishlist_9449", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9449","I want " + wishlistQty,"Size 100/16", false));
        }
        wishlistQty = sp.getInt("wishlist_9450", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9450","I want " + wishlistQty,"Size 100/16", false));
        }
        wishlistQty = sp.getInt("wishlist_9451", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9451","I want " + wishlistQty,"Size 120/19", false));
        }
        wishlistQty = sp.getInt("wishlist_9452", 0);
        if (wishlistQty > 0) {
            // These later IDs use size texts in a different pattern from the earlier ones; they
            // are stored and shown as written.
            needles.add(new NeedleTypes("9452","I want " + wishlistQty,"Size 1.6/8", false));
        }
        wishlistQty = sp.getInt("wishlist_9453", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9453","I want " + wishlistQty,"Size 3.0/90", false));
        }
        wishlistQty = sp.getInt("wishlist_9454", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9454","I want " + wishlistQty,"Size 4.0/90", false));
        }
        wishlistQty = sp.getInt("wishlist_9455", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9455","I want " + wishlistQty,"Size 6.0/100", false));
        }
        wishlistQty = sp.getInt("wishlist_9456", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9456","I want " + wishlistQty,"Size 2.0/75", false));
        }
        wishlistQty = sp.getInt("wishlist_9457", 0);
        if (wishlistQty > 0) {
            needles.add(new NeedleTypes("9457","I want " + wishlistQty,"Size 4.0/75", false));
        }
        // Returns an empty list when no count is above zero, which gives an empty list view, not
        // null.
        return needles;
    }

    /**
     * Turns a needle ID into the type word used in the organizer pop-up, grouping neighbouring IDs
     * under one label by falling through the cases.
     */
    private String getNeedleDesc(String itemID) {
        String needleDesc;

        // Switching on a String compares with equals, so the ID must match exactly, with no spaces
        // or leading zeros.
        switch (itemID) {
            case "9423" :
                // all cases blend through without a break
                // Universal needles
            case "9424" :
                // Universal needles
            case "9425" :
                // Universal needles
            case "9426" :
                // Universal needles
            case "9427" :
                needleDesc = "Universal";
                break;

            // Example of the fall-through: "9428" has no break, so it runs into the "9429" case
            // and both give "Denim".
            case "9428" :
                // all cases blend through without a break
                // Denim needles
            case "9429" :
                needleDesc = "Denim";
                break;

            case "9430" :
                // all cases blend through without a break
                // Microtex needles
            case "9431" :
                // Microtex needles
            case "9432" :
                // Microtex needles
            case "9433" :
                needleDesc = "Microtex";
                break;

            case "9434" :
                // all cases blend through without a break
                // Stretch needles
            case "9435" :
                needleDesc = "Stretch";
                break;

            case "9436" :
                // all cases blend through without a break
                // Embroidery needles
            case "9437" :
                needleDesc = "Embroidery";
                break;

            case "9438" :
                // all cases blend through without a break
                // Quilting needles
            case "9439" :
                needleDesc = "Quilting";
                break;

            case "9440" :
                // all cases blend through without a break
                // Topstitch needles
            case "9441" :
                // Topstitch needles
            case "9442" :
                // Topstitch needles
            case "9443" :
                needleDesc = "Topstitch";
                break;

            case "9444" :
                // all cases blend through without a break
                // Metallic needles
            case "9445" :
                needleDesc = "Metallic";
                break;

            case "9446" :
                // all cases blend through without a break
                // Jersey needles
            case "9447" :
                needleDesc = "Jersey";
                break;

            case "9448" :
                // all cases blend through without a break
                // Leather and Sueded needles
            case "9449" :
                needleDesc = "Leather";
                break;

            case "9450" :
                // all cases blend through without a break
                // Wing and Hemstitch needles
            case "9451" :
                needleDesc = "Wing/Hemstitch";
                break;

            // "9452" through "9455" fall through to the one assignment under "9455".
            case "9452" :
                // all cases blend through without a break
                // Twin needles
            case "9453" :
                // Twin Universal needles
            case "9454" :
            case "9455" :
                // Twin Universal needles
                needleDesc = "Twin Universal";
                // IDs 9452 to 9455 share this label.
                break;

            // IDs 9456 and 9457 each have their own label, with no fall-through.
            case "9456" :
                // Twin Embroidery needles
                needleDesc = "Twin Embroidery";
                break;

            case "9457" :
                // Twin Stretch needles
                needleDesc = "Twin Stretch";
                break;

            // Any ID outside 9423 to 9457 gets "Universal", the same word as the first group.
            default :
                needleDesc = "Universal";
        }
        // Every case path assigns needleDesc before reaching here, so the method never returns
        // null.
        return needleDesc;
    }
}
