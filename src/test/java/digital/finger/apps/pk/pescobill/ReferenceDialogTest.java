/*
 * Exercises the reference-number dialog opened from the home screen's floating button. It covers
 * the full-width, non-cancelable window and how it closes on back release or cancel. It also
 * covers the checkbox that shows the title field and relabels search, and the errors for empty,
 * wrong-length and untitled input. Finally, a saved search stores exactly one row and opens its
 * bill.
 */
package digital.finger.apps.pk.pescobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import digital.finger.apps.pk.pescobill.Fragments.ShowMepcoBills;
import digital.finger.apps.pk.pescobill.Fragments.getReferenceNumber;
import storage.BillDatabase;

@RunWith(RobolectricTestRunner.class)
public class ReferenceDialogTest {
    /**
     * Each test sets this with App.start before calling open or click.
     */
    private MainActivity activity;

    private getReferenceNumber open() {
        activity.findViewById(R.id.extended_fab).performClick();
        // The cast holds because current returns the topmost child, which is the just-shown
        // dialog.
        return (getReferenceNumber) App.current(activity);
    }

    private void click(getReferenceNumber dialog, int id) {
        dialog.requireView().findViewById(id).performClick();
        // Idling lets the click's navigation or dismissal finish before anything is asserted.
        App.idle();
    }

    @Test
    public void dialogIsFullWidthAndClosesOnBackReleaseOrCancel() {
        activity = App.start();
        Dialog dialog = open().getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
        // The dialog is not cancelable, so the back key reaches the dialog's own key handling
        // rather than the default cancel.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The key press alone does not close the dialog; only the release does.
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        App.idle();
        assertFalse(dialog.isShowing());
        // Closing the dialog returns to the home destination.
        assertEquals(R.id.homeFragment2, App.nav(activity).getCurrentDestination().getId());

        getReferenceNumber again = open();
        click(again, R.id.cancel_button);
        // getDialog may be null once the fragment is dismissed, so null counts as closed.
        assertFalse(again.getDialog() != null && again.getDialog().isShowing());
        assertEquals(R.id.homeFragment2, App.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void checkboxShowsTitleAndRelabelsSearch() {
        activity = App.start();
        View view = open().requireView();
        CheckBox checkbox = view.findViewById(R.id.checkbox);
        Button search = view.findViewById(R.id.btnSearch);
        // Checking the box shows the title and example views and renames search to saveAndSearch.
        // Unchecking it reverses all three.
        checkbox.setChecked(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.getTitle).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.showExample).getVisibility());
        assertEquals(activity.getString(R.string.saveAndSearch), search.getText().toString());
        checkbox.setChecked(false);
        assertEquals(View.GONE, view.findViewById(R.id.getTitle).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.showExample).getVisibility());
        assertEquals(activity.getString(R.string.search), search.getText().toString());
    }

    @Test
    public void searchRejectsMissingOrWrongNumberAndMissingTitle() {
        activity = App.start();
        getReferenceNumber dialog = open();
        EditText number = dialog.requireView().findViewById(R.id.getReferenceNumber);
        EditText title = dialog.requireView().findViewById(R.id.getTitle);
        // An empty number gives "enter reference number".
        click(dialog, R.id.btnSearch);
        assertEquals("enter reference number", number.getError().toString());
        // 13 and 15 digits get the same error, which shows only exactly 14 digits pass.
        for (String wrong : new String[]{"1234567890123", "123456789012345"}) {
            number.setText(wrong);
            click(dialog, R.id.btnSearch);
            assertEquals("Enter 14 digit Reference Number", number.getError().toString());
        }
        number.setText("12345678901234");
        // The earlier error is cleared, so the null check below shows a valid number sets no new
        // error.
        number.setError(null);
        ((CheckBox) dialog.requireView().findViewById(R.id.checkbox)).setChecked(true);
        click(dialog, R.id.btnSearch);
        // With the box checked and no title, search stops at "enter any name". The dialog stays,
        // and nothing is saved.
        assertEquals("enter any name", title.getError().toString());
        assertNull(number.getError());
        assertEquals(R.id.getReferenceNumber3, App.nav(activity).getCurrentDestination().getId());
        assertEquals(0, App.savedRows());
    }

    @Test
    public void searchWithSaveStoresTheRowAndOpensItsBill() {
        activity = App.start();
        getReferenceNumber dialog = open();
        ((CheckBox) dialog.requireView().findViewById(R.id.checkbox)).setChecked(true);
        ((EditText) dialog.requireView().findViewById(R.id.getTitle)).setText("Home");
        ((EditText) dialog.requireView().findViewById(R.id.getReferenceNumber)).setText("12345678901234");
        // With the box checked and a title given, search stores the row and then opens the bill.
        click(dialog, R.id.btnSearch);

        try (Cursor row = new BillDatabase(RuntimeEnvironment.getApplication()).selectAll()) {
            assertTrue(row.moveToFirst());
            // The indexes follow the table's column order: 1 is the title, 2 the company, 3 the
            // link and 4 the number.
            assertEquals("Home", row.getString(1));
            // The dialog has no company field here, yet the stored company is PESCO and the link
            // is the PESCO base.
            assertEquals("PESCO", row.getString(2));
            assertEquals("https://bill.pitc.com.pk/pescobill/", row.getString(3));
            assertEquals("12345678901234", row.getString(4));
            // A single search stores exactly one row.
            assertFalse(row.moveToNext());
        }
        ShowMepcoBills bill = (ShowMepcoBills) App.current(activity);
        assertEquals("https://bill.pitc.com.pk/pescobill/", bill.requireArguments().getString("url"));
        assertEquals("12345678901234", bill.requireArguments().getString("customerID"));
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        // The dialog is not on the back stack, so one pop from the bill screen lands on home.
        App.nav(activity).popBackStack();
        assertEquals(R.id.homeFragment2, App.nav(activity).getCurrentDestination().getId());
    }
}
