/*
 * Receives item clicks from the row popup menu built by ActionClickListener and navigates from the
 * home screen to the delete screen. It passes the row's title under "getRecievedListName" and its
 * id under "getRecievedListId".
 */
package app.bill;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.Navigation;

import digital.finger.apps.pk.pescobill.Fragments.HomeFragment;
import digital.finger.apps.pk.pescobill.R;

public final class PopupMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ReferenceAdapter fragment;
    public final ReferenceRow userData;
    public final String rowId;
    public final ClipboardManager clipboard;

    public PopupMenuListener(ReferenceAdapter fragment,
                             ReferenceRow userData,
                             String rowId,
                             ClipboardManager clipboard) {
        this.fragment = fragment;
        this.userData = userData;
        this.rowId = rowId;
        this.clipboard = clipboard;
    }

    /**
     * The clicked item is never inspected, so any item in the menu triggers the same navigation.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The menu's one item, Delete, asks in the delete dialog whether to delete this row.
        Bundle bundle = new Bundle();
        bundle.putString("getRecievedListName", userData.title);
        bundle.putString("getRecievedListId", rowId);
        // Uses the same saved-view lookup as CopyLinkClickListener to find the NavController.
        Navigation.findNavController(HomeFragment.accessor.getShowSavedView())
                .navigate(R.id.action_homeFragment2_to_deleteFragment, bundle);
        // Returning true marks the click as consumed.
        return true;
    }
}
