package app.bill;

import android.content.ClipboardManager;

import androidx.appcompat.widget.PopupMenu;

/**
 * Popup menu handler for one reference row; it carries the adapter, row data, row id and clipboard
 * that menu actions need.
 */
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
}
