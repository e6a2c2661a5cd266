/*
 * From the home fragment, finds its NavController and follows
 * action_homeFragment2_to_getReferenceNumber3 with an empty Bundle and null NavOptions.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.View;

import digital.finger.apps.pk.pescobill.Fragments.HomeFragment;
import digital.finger.apps.pk.pescobill.R;

import androidx.navigation.fragment.NavHostFragment;

public final class NavigateToReferenceClickListener implements View.OnClickListener {

    public final HomeFragment fragment;

    public NavigateToReferenceClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // The empty Bundle adds no arguments to the navigation.
        Bundle bundle = new Bundle();
        NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment2_to_getReferenceNumber3, bundle, null);
    }
}
