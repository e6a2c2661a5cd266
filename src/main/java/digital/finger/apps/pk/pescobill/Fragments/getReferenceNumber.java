/*
 * Shows a non-cancelable dialog that collects a title and a reference number. A key listener is
 * attached when the dialog is created. The window is widened to full width each time the fragment
 * starts. In onViewCreated, the checkbox's change listener receives the title field, example text
 * and search button. The search button's listener receives the checkbox, both text fields, a
 * database handle, this fragment and mode 1. The cancel button's listener receives this fragment
 * and mode 1.
 */
package digital.finger.apps.pk.pescobill.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import app.bill.ActionClickListener;
import digital.finger.apps.pk.pescobill.R;
import app.ui.fragments.DialogKeyListener;
import app.ui.fragments.DismissFragmentClickListener;
import app.ui.fragments.SearchToggleListener;
import kotlin.jvm.internal.Intrinsics;
import storage.BillDatabase;

public final class getReferenceNumber extends DialogFragment {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public getReferenceNumber() {
        super(R.layout.fragment_get_reference_number);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The key listener is attached at creation, so it is in place before the dialog is shown;
        // it also holds the dialog itself.
        dialog.setOnKeyListener(new DialogKeyListener(dialog));
        return dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // The resize runs after super.onStart has shown the dialog, so it takes effect on the
        // visible window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, so the cancelable flag is
        // then skipped.
        if (dialog != null) {
            // With this set, back presses and outside touches no longer cancel the dialog, which
            // leaves the cancel button as the way out.
            dialog.setCancelable(false);
        }
        // A fresh database object bound to the host activity is given only to the search button's
        // listener.
        BillDatabase billDatabase = new BillDatabase(getActivity());
        View checkboxView = view.findViewById(R.id.checkbox);
        Intrinsics.checkNotNullExpressionValue(checkboxView, "view.findViewById(R.id.checkbox)");
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) checkboxView;
        View titleView = view.findViewById(R.id.getTitle);
        Intrinsics.checkNotNullExpressionValue(titleView, "view.findViewById(R.id.getTitle)");
        EditText titleText = (EditText) titleView;
        View referenceView = view.findViewById(R.id.getReferenceNumber);
        Intrinsics.checkNotNullExpressionValue(referenceView, "view.findViewById(R.id.getReferenceNumber)");
        EditText referenceText = (EditText) referenceView;
        View searchView = view.findViewById(R.id.btnSearch);
        Intrinsics.checkNotNullExpressionValue(searchView, "view.findViewById(R.id.btnSearch)");
        Button searchButton = (Button) searchView;
        View cancelView = view.findViewById(R.id.cancel_button);
        Intrinsics.checkNotNullExpressionValue(cancelView, "view.findViewById(R.id.cancel_button)");
        Button cancelButton = (Button) cancelView;
        View exampleView = view.findViewById(R.id.showExample);
        Intrinsics.checkNotNullExpressionValue(exampleView, "view.findViewById(R.id.showExample)");
        // Toggling the checkbox passes the title field, the example text and the search button to
        // the toggle listener.
        appCompatCheckBox.setOnCheckedChangeListener(new SearchToggleListener(titleText, (TextView) exampleView, searchButton));
        // The mode value 1 is passed here, while DeleteFragment passes 0 to its dismiss listener.
        searchButton.setOnClickListener(new ActionClickListener(appCompatCheckBox, titleText, referenceText, billDatabase, this, 1));
        cancelButton.setOnClickListener(new DismissFragmentClickListener(this, 1));
    }
}
