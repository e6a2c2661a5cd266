/*
 * Drives the saved rows on the home list. Tapping a row copies its number to the clipboard and
 * opens its bill. The row menu's Delete opens a confirm dialog. Yes removes the row and refills
 * the list, no keeps it, and yes without a row id deletes nothing and shows an error toast.
 */
package digital.finger.apps.pk.pescobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.DialogFragment;

import digital.finger.apps.pk.pescobill.Fragments.DeleteFragment;
import digital.finger.apps.pk.pescobill.Fragments.ShowMepcoBills;

@RunWith(RobolectricTestRunner.class)
public class SavedRowsTest {
    private MainActivity activity;

    /**
     * A null convertView gives a freshly inflated view for the position, not a recycled one.
     */
    private View row(int position) {
        ListView list = activity.findViewById(R.id.savedListView);
        return list.getAdapter().getView(position, null, list);
    }

    /** Opens the second row's menu and chooses Delete. */
    private DeleteFragment askToDeleteShop() {
        // Both rows are PESCO, so the dialog and the list are told apart by title.
        activity = App.start(new String[]{"Home", "PESCO", "12345678901234"},
                new String[]{"Shop", "PESCO", "99999999999999"});
        // The row's deleteList button opens a popup menu rather than deleting at once.
        row(1).findViewById(R.id.deleteList).performClick();
        // The popup is read from the application shadow as the most recently shown one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView();
        assertEquals("Delete", menu.getAdapter().getItem(0).toString());
        // Clicking position 0 picks Delete; no item view is needed for the listener.
        menu.performItemClick(null, 0, 0);
        DeleteFragment delete = (DeleteFragment) App.current(activity);
        // The title is "Do You Want To Delete This " plus the row title, here "Shop".
        assertEquals("Do You Want To Delete This Shop",
                ((TextView) delete.requireView().findViewById(R.id.textviewTitle)).getText().toString());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, delete.getDialog().getWindow().getAttributes().width);
        return delete;
    }

    private void assertClosed(DialogFragment dialog) {
        // Dismissal and the pop back to home only happen once the looper is idled.
        App.idle();
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertEquals(R.id.homeFragment2, App.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void tappingARowCopiesItsNumberAndOpensItsBill() {
        activity = App.start(new String[]{"Home", "PESCO", "12345678901234"});
        // Tapping rowLayout both copies the number and navigates to the bill screen.
        row(0).findViewById(R.id.rowLayout).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("12345678901234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Bundle args = App.current(activity).requireArguments();
        assertEquals(ShowMepcoBills.class, App.current(activity).getClass());
        assertEquals("https://bill.pitc.com.pk/pescobill/", args.getString("url"));
        assertEquals("12345678901234", args.getString("customerID"));
    }

    @Test
    public void yesDeletesTheRowAndRefillsTheList() {
        DeleteFragment delete = askToDeleteShop();
        delete.requireView().findViewById(R.id.btnYes).performClick();
        // The toast is the deleted row's title plus " has Deleted".
        assertEquals("Shop has Deleted", ShadowToast.getTextOfLatestToast());
        assertClosed(delete);
        assertEquals(1, App.savedRows());
        // The list count dropping from 2 to 1 shows the list was reloaded, not only the table.
        assertEquals(1, ((ListView) activity.findViewById(R.id.savedListView)).getCount());
        assertEquals("Home", ((TextView) row(0).findViewById(R.id.referenceTitle)).getText().toString());
    }

    @Test
    public void noKeepsTheRow() {
        DeleteFragment delete = askToDeleteShop();
        delete.requireView().findViewById(R.id.btnNo).performClick();
        assertClosed(delete);
        assertEquals(2, App.savedRows());
        assertEquals(2, ((ListView) activity.findViewById(R.id.savedListView)).getCount());
    }

    @Test
    public void yesWithoutAnIdDeletesNothingAndSaysSo() {
        activity = App.start(new String[]{"Home", "PESCO", "12345678901234"});
        Bundle args = new Bundle();
        args.putString("getRecievedListName", "Home");
        // A null id is what drives the error path; only the title is given.
        args.putString("getRecievedListId", null);
        App.nav(activity).navigate(R.id.action_homeFragment2_to_deleteFragment, args);
        DeleteFragment delete = (DeleteFragment) App.current(activity);
        delete.requireView().findViewById(R.id.btnYes).performClick();
        // Without an id the dialog shows "There is some error" and still closes. The one saved row
        // stays.
        assertEquals("There is some error", ShadowToast.getTextOfLatestToast());
        assertClosed(delete);
        assertEquals(1, App.savedRows());
    }
}
