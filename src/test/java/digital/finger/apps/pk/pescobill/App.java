/*
 * Provides helpers shared by the screen tests. start seeds rows through the app's own database
 * before launching the activity, so the home list reads them on its first show. idle runs posted
 * work, nav and current read the navigation state, and savedRows counts stored rows.
 */
package digital.finger.apps.pk.pescobill;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import storage.BillDatabase;

/** Starts the app as a person would, with rows already saved, and reads where it stands. */
final class App {
    private App() {
    }

    /** Each row is title, company name, reference number. */
    static MainActivity start(String[]... rows) {
        // This opens the same bills.db file the app opens, so the rows written here are the ones
        // the activity reads.
        BillDatabase database = new BillDatabase(RuntimeEnvironment.getApplication());
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("reference_Title", row[0]);
            values.put("Company_Name", row[1]);
            // Every seeded row gets the same bill link; only the title, company and number differ.
            values.put("Web_Link_Of_Bill", "https://bill.pitc.com.pk/pescobill/");
            values.put("ReferenceNumber", row[2]);
            // The first writable handle creates the table. list_id is left out, so the rows are
            // numbered 1, 2, and so on, in argument order.
            database.getWritableDatabase().insert("user_Reference_Number", null, values);
        }
        // The helper is closed before the activity opens its own connection.
        database.close();
        // setupActivity runs create, start and resume, so the home screen is showing on return.
        return Robolectric.setupActivity(MainActivity.class);
    }

    static void idle() {
        // Robolectric's main looper is paused, so navigation and dialog dismissal happen only when
        // it is idled here.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static NavController nav(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The fragment of the current destination, dialogs included. */
    static Fragment current(MainActivity activity) {
        // Pending fragment transactions must commit before the list below is read.
        idle();
        List<Fragment> shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments();
        // The newest child is last. With the home screen and the search dialog shown, the size is
        // 2 and index 1 is the dialog.
        return shown.get(shown.size() - 1);
    }

    static int savedRows() {
        // try-with-resources closes the cursor after its count is read.
        try (Cursor rows = new BillDatabase(RuntimeEnvironment.getApplication()).selectAll()) {
            return rows.getCount();
        }
    }
}
