/*
 * On click, copies the row's reference number to the clipboard as plain text labelled "text". It
 * then navigates from the home screen to the bill display, passing the row's url as "url" and its
 * reference number as "customerID".
 */
package app.bill;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;

import digital.finger.apps.pk.pescobill.Fragments.HomeFragment;
import digital.finger.apps.pk.pescobill.R;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public final class CopyLinkClickListener implements View.OnClickListener {
    public final ReferenceRow userData;
    public final ClipboardManager clipboard;

    @Override
    public final void onClick(View view) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", userData.referenceNumber));
        String url = userData.url;
        String customerId = userData.referenceNumber;
        // The NavController is found from HomeFragment.accessor.getShowSavedView(), so that view
        // must sit inside a navigation host when the click happens.
        NavController controller = Navigation.findNavController(HomeFragment.accessor.getShowSavedView());
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("customerID", customerId);
        controller.navigate(R.id.action_homeFragment2_to_showLescoBill, bundle, null);
    }

    public CopyLinkClickListener(ReferenceRow userData, ClipboardManager clipboard) {
        this.userData = userData;
        this.clipboard = clipboard;
    }
}
