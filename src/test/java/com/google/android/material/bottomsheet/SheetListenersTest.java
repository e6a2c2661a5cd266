/*
 * Checks two bottom-sheet listeners. A state click listener moves the behavior to its state and
 * reports the action handled. The animation listener copies the animator's fraction into the
 * sheet's shape interpolation. The test sits in this package because SheetAnimationListener is
 * reached here without an import.
 */
package com.google.android.material.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.bottomsheet.SheetStateClickListener;
import digital.finger.apps.pk.pescobill.MainActivity;
import digital.finger.apps.pk.pescobill.R;

@RunWith(RobolectricTestRunner.class)
public class SheetListenersTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void stateCommandMovesTheSheet() {
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // The view and the null second argument are only what perform needs. The true result means
        // the action was handled.
        assertTrue(new SheetStateClickListener(behavior, BottomSheetBehavior.STATE_EXPANDED).perform(new View(activity), null));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void animationSetsTheShapeInterpolation() {
        // The shapeAppearance attribute gives the behavior a MaterialShapeDrawable to update.
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.shapeAppearance, "@style/ShapeAppearance.MaterialComponents.LargeComponent").build());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // A null interpolator makes the animator linear, so the animated fraction equals the 0.25
        // set on the next line.
        animator.setInterpolator(null);
        animator.setCurrentFraction(0.25f);
        new SheetAnimationListener(behavior).onAnimationUpdate(animator);
        // With the linear animator, 0.25 of the run becomes an interpolation of exactly 0.25.
        assertEquals(0.25f, behavior.getMaterialShapeDrawable().getInterpolation(), 0f);
        // A sheet without a shape drawable is left alone.
        new SheetAnimationListener(new BottomSheetBehavior<>()).onAnimationUpdate(animator);
    }
}
