/*
 * On click, deletes the rows of user_Reference_Number whose list_id matches the args and shows a
 * toast with the result. It then rebuilds the home screen's saved list and dismisses the dialog.
 * The rebuild uses static state owned by HomeFragment: rowArrayList, customAdapter, showSavedView
 * and database. The list is cleared and then refilled from a fresh selectAll cursor, so the home
 * list mirrors the table after the delete.
 */
package app.ui.fragments;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import app.bill.ReferenceAdapter;
import app.bill.ReferenceRow;

import digital.finger.apps.pk.pescobill.Fragments.DeleteFragment;
import digital.finger.apps.pk.pescobill.Fragments.HomeFragment;
import digital.finger.apps.pk.pescobill.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import storage.BillDatabase;

public final class DeleteSavedListClickListener implements View.OnClickListener {

    public final DeleteFragmentArgs args;
    public final DeleteFragment fragment;
    public final BillDatabase database;

    public DeleteSavedListClickListener(DeleteFragmentArgs args, DeleteFragment fragment, BillDatabase database) {
        this.args = args;
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public final void onClick(View view) {
        String listId;
        Boolean deleted;
        // If args or its id is null, no delete runs and deleted stays null, which selects the
        // error toast.
        if (args != null && (listId = args.receivedListId) != null) {
            SQLiteDatabase writableDatabase = database.getWritableDatabase();
            // The writable handle is stored in database.db before getDb() reads it back for the
            // delete.
            database.db = writableDatabase;
            // SQLiteDatabase.delete returns the number of rows removed, so deleted is true
            // whenever the call returns, including when zero rows matched.
            deleted = database.getDb().delete("user_Reference_Number", "list_id = ?", new String[]{listId}) != -1L;
        } else {
            deleted = null;
        }
        (Intrinsics.areEqual(deleted, Boolean.TRUE)
                ? Toast.makeText(fragment.getActivity(), args.receivedListName + " has Deleted", Toast.LENGTH_SHORT)
                : Toast.makeText(fragment.getActivity(), "There is some error", Toast.LENGTH_SHORT)).show();

        // reload the saved list shown on the home screen
        HomeFragment.rowArrayList.clear();
        ReferenceAdapter adapter = HomeFragment.customAdapter;
        // The adapter is told the list is empty before it is refilled.
        adapter.notifyDataSetChanged();
        ListView listView = (ListView) HomeFragment.showSavedView.findViewById(R.id.savedListView);
        Cursor cursor = HomeFragment.database.selectAll();
        while (cursor.moveToNext()) {
            // Column order here (1, 2, 4, 0, 3) must match the ReferenceRow constructor and the
            // selectAll query.
            ReferenceRow row = new ReferenceRow(cursor.getString(1), cursor.getString(2), cursor.getString(4),
                    cursor.getString(0), cursor.getString(3));
            ArrayList<ReferenceRow> rows = HomeFragment.rowArrayList;
            rows.add(row);
        }
        // The cursor is closed only after every row has been copied into rowArrayList.
        cursor.close();
        // Setting the adapter again makes the ListView draw the refilled rows.
        listView.setAdapter(HomeFragment.customAdapter);
        // The dialog is dismissed last, after the home list has been rebuilt.
        fragment.dismiss();
    }
}
