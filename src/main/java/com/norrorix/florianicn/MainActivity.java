package com.norrorix.florianicn;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * The launcher screen: hosts the main menu of MainActivityFragment, which sets the title.
 */
public class MainActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
