/*
 * Gives the tests short ways to open activities, read list rows and click views under Robolectric,
 * and hands them the preferences file whose counts the screens show. Rows are built afresh from
 * the adapter on each call rather than taken from the screen. So any effect of clicking one must
 * reach the screen through the adapter, not through the view. Clicks on screen views and dialog
 * buttons are followed by running the main looper, so work they post is finished before a test
 * asserts.
 */
package com.norrorix.florianicn;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Opens screens and works their lists as a user would, for the tests. */
final class Screens {
    private Screens() {
    }

    /**
     * Extras come as name and value pairs; an odd count makes the last name read past the end of
     * the array and throw.
     */
    static Intent intent(Class<? extends Activity> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    static <T extends Activity> T open(Class<T> screen, String... extras) {
        // setup() takes the activity through create, start and resume, so its views and adapter
        // exist when it is returned.
        return Robolectric.buildActivity(screen, intent(screen, extras)).setup().get();
    }

    /** Opens the screen that an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, because its class name is the only way the
        // screen class is found here.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // Hands back the oldest started intent not yet taken, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static View row(AbsListView list, int position) {
        // Passing null as the view to reuse makes the adapter build a new row each time.
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static void tap(AbsListView list, int position) {
        list.performItemClick(row(list, position), position, list.getItemIdAtPosition(position));
    }

    static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE; the file name must match the one the screens use, or the seeded
        // counts would not be seen.
        return RuntimeEnvironment.getApplication().getSharedPreferences("florianiCN", 0);
    }

    static void check(ListView list, int position) {
        ((CheckBox) row(list, position).findViewById(R.id.checkBox)).performClick();
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * The latest dialog must be a support AlertDialog, or the cast fails.
     */
    static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
