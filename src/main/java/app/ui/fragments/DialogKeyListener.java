/*
 * Dismisses the given dialog when the back key is released and consumes that event. Any other key,
 * or the back key's down action, returns false so normal handling goes on.
 */
package app.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {

    public final Dialog dialog;

    public DialogKeyListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // close the dialog when the back key is released
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                dialog.dismiss();
                return true;
            }
        }
        return false;
    }

}
