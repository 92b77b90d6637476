package com.norrorix.florianicn;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Hosts BasicsActivityFragment, the list of needle basics topics.
 */
public class BasicsActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basics);
        // The title comes from the "title" extra set by MainActivityFragment.
        setTitle(getIntent().getStringExtra("title"));
    }
}
