package com.norrorix.florianicn;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/**
 * Hosts DealerDetailActivityFragment, which shows the dealer named by the extras.
 */
public class DealerDetailActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer_detail);
    }
}
