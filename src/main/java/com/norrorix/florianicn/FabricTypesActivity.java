package com.norrorix.florianicn;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Hosts FabricTypesActivityFragment, the A-Z list of fabrics.
 */
public class FabricTypesActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fabric_types);
        // The title comes from the "title" extra set by MainActivityFragment.
        setTitle(getIntent().getStringExtra("title"));
    }
}
