/*
 * Accessibility command that moves a bottom sheet to a preset state when performed; it reports
 * every call as handled.
 */
package app.bottomsheet;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior behavior;
    /**
     * A BottomSheetBehavior state constant such as STATE_EXPANDED, passed unchanged to setState on
     * each call.
     */
    public final int state;

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        behavior.setState(state);
        return true;
    }

    public SheetStateClickListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }
}
