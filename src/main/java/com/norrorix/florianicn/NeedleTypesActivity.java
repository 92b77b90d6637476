package com.norrorix.florianicn;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Hosts NeedleTypesActivityFragment, the list of needle types.
 */
public class NeedleTypesActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_needle_types);
        // The title comes from the "title" extra set by MainActivityFragment.
        setTitle(getIntent().getStringExtra("title"));
    }
}
