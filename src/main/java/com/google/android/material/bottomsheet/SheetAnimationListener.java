/*
 * Animator callback that, on each frame, applies the animator's current float to the sheet's
 * MaterialShapeDrawable as its interpolation, which scales how much of the shape's corners is
 * drawn.
 */
package com.google.android.material.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior behavior;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Assumes a float-valued animator; any other value type throws ClassCastException here.
        float value = (float) animator.getAnimatedValue();

        MaterialShapeDrawable drawable = behavior.getMaterialShapeDrawable();
        // The behavior may have no shape drawable, in which case the frame is ignored.
        if (drawable != null) {
            drawable.setInterpolation(value);
        }
    }

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }
}
