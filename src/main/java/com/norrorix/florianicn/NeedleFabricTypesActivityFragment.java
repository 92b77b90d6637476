/*
 * Inflates the fabric types layout as this fragment's view and returns it without binding any data
 * or listeners.
 */
package com.norrorix.florianicn;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A placeholder fragment containing a simple view.
 */
public class NeedleFabricTypesActivityFragment extends Fragment {

    public NeedleFabricTypesActivityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_needle_fabric_types, container, false);

        return rootView;
    }

}
