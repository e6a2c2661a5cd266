/*
 * Pairs a BottomSheetBehavior with an expanded flag for use as a ViewHelper.Listener; both are
 * fixed at construction.
 */
package app.bottomsheet;

import viewutil.ViewHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetFlagListener implements ViewHelper.Listener {
    public final BottomSheetBehavior behavior;
    public final boolean expanded;

    public SheetFlagListener(BottomSheetBehavior behavior, boolean expanded) {
        this.behavior = behavior;
        this.expanded = expanded;
    }
}
