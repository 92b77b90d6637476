package com.norrorix.florianicn;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Hosts DealerActivityFragment, the dealer list fetched from the dealer server.
 */
public class DealerActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer);
        // The title comes from the "title" extra set by MainActivityFragment.
        setTitle(getIntent().getStringExtra("title"));
    }
}
