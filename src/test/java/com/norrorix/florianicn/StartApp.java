package com.norrorix.florianicn;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as the launcher would and prints what its first screen shows.
 * Not picked up by a plain `mvn test`; run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.norrorix.florianicn", MainActivity.class.getName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
        System.out.println("Title: " + main.getTitle());
        ListView menu = (ListView) main.findViewById(R.id.listview_main);
        for (int i = 0; i < menu.getCount(); i++) {
            System.out.println("  " + menu.getItemAtPosition(i));
        }
    }
}
