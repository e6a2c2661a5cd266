/*
 * Shows a confirmation dialog that asks whether to delete a saved list and names that list in its
 * title. The list name and id come from the fragment arguments and are packed into a
 * DeleteFragmentArgs. The yes button gets those args, this fragment and a fresh database handle.
 * The no button gets this fragment and the mode value 0. The dialog window is widened to full
 * width each time the fragment starts.
 */
package digital.finger.apps.pk.pescobill.Fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import digital.finger.apps.pk.pescobill.R;
import app.ui.fragments.DeleteFragmentArgs;
import app.ui.fragments.DeleteSavedListClickListener;
import app.ui.fragments.DismissFragmentClickListener;
import kotlin.jvm.internal.Intrinsics;
import storage.BillDatabase;

public final class DeleteFragment extends DialogFragment {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() is the dialog; a null here fails fast instead of silently skipping the resize.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        // A dialog without a window would also make the resize impossible, so this check fails
        // fast too.
        Intrinsics.checkNotNull(window);
        // DialogFragment shows its dialog during super.onStart, so this resize applies to the
        // window already on screen: full width, and only as tall as the layout needs.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public DeleteFragment() {
        // Passing the layout here lets the base Fragment inflate it, so no onCreateView override
        // is needed.
        super(R.layout.fragment_delete);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new database object bound to the host activity is created on every view creation and
        // handed only to the yes-button listener.
        BillDatabase billDatabase = new BillDatabase(getActivity());
        Bundle arguments = getArguments();
        // This stays null when no argument bundle was supplied, and the title then ends with the
        // text "null", since StringBuilder appends a null String that way.
        DeleteFragmentArgs deleteFragmentArgs = null;
        if (arguments != null) {
            // The class loader is set before any read so the bundle can unmarshal its contents.
            arguments.setClassLoader(DeleteFragmentArgs.class.getClassLoader());
            // Each key must be present, but its value may still be null, because getString returns
            // null for a stored null.
            if (!arguments.containsKey("getRecievedListName")) {
                throw new IllegalArgumentException("Required argument \"getRecievedListName\" is missing and does not have an android:defaultValue");
            }
            String listName = arguments.getString("getRecievedListName");
            if (!arguments.containsKey("getRecievedListId")) {
                throw new IllegalArgumentException("Required argument \"getRecievedListId\" is missing and does not have an android:defaultValue");
            }
            deleteFragmentArgs = new DeleteFragmentArgs(listName, arguments.getString("getRecievedListId"));
        }
        String message = new StringBuilder("Do You Want To Delete This ").append(deleteFragmentArgs != null ? deleteFragmentArgs.receivedListName : null).toString();
        TextView titleView = (TextView) view.findViewById(R.id.textviewTitle);
        Button yesButton = (Button) view.findViewById(R.id.btnYes);
        Button noButton = (Button) view.findViewById(R.id.btnNo);
        titleView.setText(message);
        // The listener receives the parsed args, which may be null, along with this fragment and
        // the database it acts on.
        yesButton.setOnClickListener(new DeleteSavedListClickListener(deleteFragmentArgs, this, billDatabase));
        noButton.setOnClickListener(new DismissFragmentClickListener(this, 0));
    }
}
