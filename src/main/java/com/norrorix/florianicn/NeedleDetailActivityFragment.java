/*
 * Shows the detail screen for one needle type. The type ID and an image resource ID arrive as
 * intent extras, a switch maps the ID to a description string, and getData builds one list row per
 * size from a typed array of string arrays. Picking a row stores its position in mPosition and
 * enables the wish-list and organizer actions. Either action adds to a per-size counter in the
 * "florianiCN" preferences, rebuilds the list so the row text shows the new counts, and disables
 * both actions again; counts are keyed as "wishlist_" or "organizer_" plus the size row's ID, and
 * getData reads the same keys.
 */
package com.norrorix.florianicn;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class NeedleDetailActivityFragment extends Fragment {
    List<String> needleSizes = null;
    ArrayAdapter<String> mNeedleSizesAdapter;
    /**
     * Replaced by a fresh adapter each time an action changes a stored count.
     */
    NeedleDetailsAdapter adapter;
    private ListView listViewNeedleDetail;
    /**
     * Position of the last tapped row, which both action listeners read back; it stays 0 until a
     * row is tapped.
     */
    int mPosition;

    public NeedleDetailActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_needle_detail, container, false);

        Intent intent = getActivity().getIntent();
        // needleID is required: getData and the switch below both switch on it, and a switch on a
        // null String throws NullPointerException.
        String needleID = intent.getStringExtra("needleID");
        String title = "Needle Details";
        String needleDesc;

        listViewNeedleDetail = (ListView) rootView.findViewById(R.id.listView_needle_sizes);
        // Rows are built before the description is chosen; they depend only on needleID and the
        // stored counts.
        adapter = new NeedleDetailsAdapter(
                getActivity(),
                R.layout.list_item_needlesizes,
                getData(needleID));
        listViewNeedleDetail.setAdapter(adapter);

        // Each group of IDs maps to one description, and any ID not listed falls back to the
        // universal text, matching getData's default size array.
        switch(needleID){
            case "9423":
            case "9424":
            case "9425":
            case "9426":
            case "9427":
                needleDesc=getResources().getString(R.string.universal_desc);
                break;
            case "9428":
            case "9429":
                needleDesc=getResources().getString(R.string.denim_desc);
                break;
            case "9430":
            case "9431":
            case "9432":
            case "9433":
                needleDesc=getResources().getString(R.string.microtex_desc);
                break;
            case "9434":
            case "9435":
                needleDesc=getResources().getString(R.string.stretch_desc);
                break;
            case "9436":
            case "9437":
                needleDesc=getResources().getString(R.string.embroidery_desc);
                break;
            case "9438":
            case "9439":
                needleDesc=getResources().getString(R.string.quilting_desc);
                break;
            case "9440":
            case "9441":
            case "9442":
            case "9443":
                needleDesc=getResources().getString(R.string.topstitch_desc);
                break;
            case "9444":
            case "9445":
                needleDesc=getResources().getString(R.string.metallic_desc);
                break;
            case "9446":
            case "9447":
                needleDesc=getResources().getString(R.string.jersey_desc);
                break;
            case "9448":
            case "9449":
                needleDesc=getResources().getString(R.string.leather_desc);
                break;
            case "9450":
            case "9451":
                needleDesc=getResources().getString(R.string.wing_hemstitch_desc);
                break;
            case "9452":
            case "9453":
            case "9454":
            case "9455":
                needleDesc=getResources().getString(R.string.twin_universal_desc);
                break;
            case "9456":
                needleDesc=getResources().getString(R.string.twin_embroidery_desc);
                break;
            case "9457":
                needleDesc=getResources().getString(R.string.twin_stretch_desc);
                break;
            default:
                needleDesc=getResources().getString(R.string.universal_desc);
        }

        getActivity().setTitle(title);

        // imageID is a drawable resource ID resolved by the needle list screen; 0 is used when the
        // extra is absent.
        int imageID = getActivity().getIntent().getIntExtra("imageID", 0);

        TextView descTextView = (TextView) rootView.findViewById(R.id.textDesc);
        descTextView.setText(needleDesc);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
        imageView.setImageResource(imageID);

        final TextView wishListTextView = (TextView) rootView.findViewById(R.id.textWishlist);
        final TextView organizerTextView = (TextView) rootView.findViewById(R.id.textOrganizer);

        listViewNeedleDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Marks the row and enables both actions; the actions disable themselves after
                // use, so each count change needs a fresh row tap.
                view.setSelected(true);
                wishListTextView.setEnabled(true);
                organizerTextView.setEnabled(true);

                mPosition = position;

            }
        });

        wishListTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the size row at mPosition from the current adapter; this needleID is the
                // size row's ID and shadows the type ID taken from the intent.
                NeedleTypes needle = (NeedleTypes) listViewNeedleDetail.getItemAtPosition(mPosition);
                String needleID = needle.getNeedleID();

                SharedPreferences prefs = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();

                // A missing key reads as 0, and each tap adds one, so a stored 2 becomes 3.
                int wishlistQty = prefs.getInt("wishlist_" + needleID, 0);
                editor.putInt("wishlist_" + needleID, wishlistQty+1);
                // commit writes synchronously, so the rebuild below reads the updated count.
                editor.commit();

                // The list is rebuilt rather than updated in place because row text is computed
                // once in getData; the size row's ID picks the size array through getData's
                // switch.
                adapter = new NeedleDetailsAdapter(
                        getActivity(),
                        R.layout.list_item_needlesizes,
                        getData(needleID));
                listViewNeedleDetail.setAdapter(adapter);

                // Both actions are switched off until another row is tapped.
                wishListTextView.setEnabled(false);
                organizerTextView.setEnabled(false);
            }

        });

        organizerTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NeedleTypes needle = (NeedleTypes) listViewNeedleDetail.getItemAtPosition(mPosition);
                String needleID = needle.getNeedleID();

                SharedPreferences prefs = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();

                int organizerQty = prefs.getInt("organizer_" + needleID, 0);
                // Organizer counts go up by five per tap, so an absent key becomes 5, then 10.
                editor.putInt("organizer_" + needleID, organizerQty+5);
                editor.commit();

                adapter = new NeedleDetailsAdapter(
                        getActivity(),
                        R.layout.list_item_needlesizes,
                        getData(needleID));
                listViewNeedleDetail.setAdapter(adapter);

                wishListTextView.setEnabled(false);
                organizerTextView.setEnabled(false);

            }

        });


        return rootView;
    }

    /**
     * Turns the typed array for one needle type into rows; each entry is the resource ID of a
     * string array whose element 0 is the size row's ID and element 1 its size label.
     */
    private ArrayList<NeedleTypes> getData(String id) {

        TypedArray ta;
        ArrayList<NeedleTypes> needles = new ArrayList<>();

        switch(id){
            case "9423":
            case "9424":
            case "9425":
            case "9426":
            case "9427":
                ta = getResources().obtainTypedArray(R.array.universal_sizes);
                break;
            case "9428":
            case "9429":
                ta = getResources().obtainTypedArray(R.array.denim_sizes);
                break;
            case "9430":
            case "9431":
            case "9432":
            case "9433":
                ta = getResources().obtainTypedArray(R.array.microtex_sizes);
                break;
            case "9434":
            case "9435":
                ta = getResources().obtainTypedArray(R.array.stretch_sizes);
                break;
            case "9436":
            case "9437":
                ta = getResources().obtainTypedArray(R.array.embroidery_sizes);
                break;
            case "9438":
            case "9439":
                ta = getResources().obtainTypedArray(R.array.quilting_sizes);
                break;
            case "9440":
            case "9441":
            case "9442":
            case "9443":
                ta = getResources().obtainTypedArray(R.array.topstitch_sizes);
                break;
            case "9444":
            case "9445":
                ta = getResources().obtainTypedArray(R.array.metallic_sizes);
                break;
            case "9446":
            case "9447":
                ta = getResources().obtainTypedArray(R.array.jersey_sizes);
                break;
            case "9448":
            case "9449":
                ta = getResources().obtainTypedArray(R.array.leather_sizes);
                break;
            case "9450":
            case "9451":
                ta = getResources().obtainTypedArray(R.array.wing_hemstitch_sizes);
                break;
            case "9452":
            case "9453":
            case "9454":
            case "9455":
                ta = getResources().obtainTypedArray(R.array.twin_universal_sizes);
                break;
            case "9456":
                ta = getResources().obtainTypedArray(R.array.twin_embroidery_sizes);
                break;
            case "9457":
                ta = getResources().obtainTypedArray(R.array.twin_stretch_sizes);
                break;
            default:
                ta = getResources().obtainTypedArray(R.array.universal_sizes);
        }

        // Holds the looked-up string arrays by index; slots whose entry has no resource ID stay
        // null.
        String[][] array = new String[ta.length()][];

        for (int i = 0; i < ta.length(); i++) {
            int array_id = ta.getResourceId(i, 0);

            // getResourceId returns the default 0 when an entry is not a resource reference, so
            // such entries add no row.
            if (array_id > 0) {
                array[i] = getResources().getStringArray(array_id);
                String needleID = array[i][0];
                String needleSize = array[i][1];
                String needleDesc = "";

                SharedPreferences prefs = getActivity().getSharedPreferences("florianiCN", Context.MODE_PRIVATE);
                int wishlistQty = prefs.getInt("wishlist_" + needleID, 0);
                int organizerQty = prefs.getInt("organizer_" + needleID, 0);

                // The text depends on which counts are positive: wish list 2 and organizer 5 give
                // "Needles in My Organizer:5, Packages on My Wish List: 2", and when both are 0
                // the text stays empty.
                if ((wishlistQty > 0) && (organizerQty > 0)) {
                    needleDesc = "Needles in My Organizer:" + organizerQty + ", Packages on My Wish List: " + wishlistQty;
                } else if ((wishlistQty == 0) && (organizerQty > 0)) {
                    needleDesc = "Needles in My Organizer:" + organizerQty;
                } else if ((wishlistQty > 0) && (organizerQty == 0)) {
                    needleDesc = "Packages on My Wish List: " + wishlistQty;
                }

                needles.add(new NeedleTypes(needleID, needleDesc, needleSize, false));

            }
        }
        // Returns the TypedArray to the system once every entry is read; it must not be used after
        // this.
        ta.recycle();

        return needles;
    }

}
