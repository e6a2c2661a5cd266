/*
 * Dismisses the DialogFragment it was built with. Both switch branches call dismiss, so the result
 * is the same whatever kind holds.
 */
package app.ui.fragments;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DismissFragmentClickListener implements View.OnClickListener {

    /**
     * kind only picks a branch in onClick.
     */
    public final int kind;
    public final DialogFragment fragment;

    public DismissFragmentClickListener(DialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 closes the delete dialog, any other kind the reference number dialog
        switch (kind) {
            case 0:
                fragment.dismiss();
                return;
            default:
                fragment.dismiss();
                return;
        }
    }

}
