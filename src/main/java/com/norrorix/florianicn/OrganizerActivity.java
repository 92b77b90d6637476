package com.norrorix.florianicn;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Hosts OrganizerActivityFragment, the needles held in the organizer.
 */
public class OrganizerActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organizer);
        // The title comes from the "title" extra set by MainActivityFragment.
        setTitle(getIntent().getStringExtra("title"));
    }
}
