/*
 * Handles clicks in two roles chosen by kind. Kind 0 shows a row's popup menu, whose item clicks
 * go to PopupMenuListener. Any other kind checks the reference number typed on the
 * getReferenceNumber screen. When the save checkbox is ticked, it also inserts the number with a
 * title into the user_Reference_Number table, then navigates to the bill screen with
 * NavigateToLescoBillAction. The five Object fields are untyped slots whose meaning depends on
 * kind and that are cast back only at click time, so a wrong type for the kind throws
 * ClassCastException on the click.
 */
package app.bill;

import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.fragments.NavigateToLescoBillAction;

import digital.finger.apps.pk.pescobill.Fragments.getReferenceNumber;
import digital.finger.apps.pk.pescobill.R;

import storage.BillDatabase;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Zero selects the popup branch; every other value selects the form branch.
     */
    public final int kind;

    /**
     * For the form branch, owner is the save checkbox, view the title field, input the reference
     * field, database the BillDatabase and target the fragment whose NavController is used.
     */
    public final Object owner;
    public final Object target;
    public final Object database;
    public final Object view;
    public final Object input;

    @Override
    public final void onClick(View view) {
        // kind 0 opens the row's popup menu; any other kind validates and opens a reference number
        switch (kind) {
            case 0:
                {
                    // For kind 0: owner is the adapter, view the row, input the row data,
                    // database the row id string and target the clipboard.
                    ReferenceAdapter adapter = (ReferenceAdapter) owner;
                    ReferenceRow userData = (ReferenceRow) input;
                    String rowId = (String) database;
                    ClipboardManager clipboard = (ClipboardManager) target;
                    Context context = adapter.getContext();
                    View anchor = (View) this.view;
                    PopupMenu popupMenu = new PopupMenu(context, anchor);
                    popupMenu.setOnMenuItemClickListener(new PopupMenuListener(adapter, userData, rowId, clipboard));
                    new MenuInflater(context).inflate(R.menu.popup_menu, popupMenu.getMenu());
                    // Aligns the popup to the right edge of the row it is anchored to.
                    popupMenu.setGravity(Gravity.RIGHT);
                    popupMenu.show();
                    return;
                }
            default:
                {
                    CompoundButton checkBox = (AppCompatCheckBox) owner;
                    EditText titleInput = (EditText) this.view;
                    EditText referenceInput = (EditText) input;
                    BillDatabase db = (BillDatabase) database;
                    getReferenceNumber fragment = (getReferenceNumber) target;
                    // An unticked box means nothing is saved, so any typed title is cleared before
                    // validation.
                    if (!checkBox.isChecked()) {
                        titleInput.setText("");
                    }
                    String error;
                    // Only the length is checked, not the characters. An empty field gives the
                    // first message, exactly 14 characters proceeds, and any other length, such as
                    // 13, falls through to the 14-digit message.
                    if (referenceInput.getText().toString().length() == 0) {
                        error = "enter reference number";
                    } else {
                        if (referenceInput.getText().toString().length() == 14) {
                            // A title is required only when saving; the error goes on the title
                            // field and the method returns without navigating.
                            if (checkBox.isChecked() && titleInput.getText().toString().length() == 0) {
                                titleInput.setError("enter any name");
                                return;
                            }
                            NavigateToLescoBillAction direction;
                            if (checkBox.isChecked()) {
                                String title = titleInput.getText().toString();
                                String referenceNumber = referenceInput.getText().toString();
                                SQLiteDatabase writableDatabase = db.getWritableDatabase();
                                // The writable database must be stored on db.db before db.getDb()
                                // is called for the insert below.
                                db.db = writableDatabase;
                                ContentValues values = new ContentValues();
                                values.put("reference_Title", title);
                                // Each saved row gets the same fixed company name and bill link,
                                // alongside the user's title and number.
                                values.put("Company_Name", "PESCO");
                                values.put("Web_Link_Of_Bill", "https://bill.pitc.com.pk/pescobill/");
                                values.put("ReferenceNumber", referenceNumber);
                                db.getDb().insert("user_Reference_Number", null, values);
                                // Both branches build the same direction from the reference field;
                                // they differ only in whether the row was inserted first.
                                direction = new NavigateToLescoBillAction(referenceInput.getText().toString());
                            } else {
                                direction = new NavigateToLescoBillAction(referenceInput.getText().toString());
                            }
                            NavHostFragment.findNavController(fragment).navigate(direction);
                            return;
                        }
                        error = "Enter 14 digit Reference Number";
                    }
                    // Reached only for an empty field or a wrong length; the message is shown on
                    // the reference field.
                    referenceInput.setError(error);
                    return;
                }
        }
    }

    /**
     * Parameter order differs from field declaration order, so callers must pass owner, view,
     * input, database, target, then kind.
     */
    public ActionClickListener(Object owner, Object view, Object input, Object database, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.input = input;
        this.database = database;
        this.target = target;
    }
}
