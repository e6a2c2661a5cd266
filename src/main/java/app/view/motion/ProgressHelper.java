package app.view.motion;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.a_2;

import h2.MotionStyleables;

/**
 * Constraint helper that stores a progress value and reads autoAnimate and reverse from layout
 * attributes.
 */
public final class ProgressHelper extends a_2 implements MotionHost.ProgressListener {

    public View[] views;
    public float progress;
    public boolean autoAnimate;
    public boolean reverse;

    protected ProgressHelper() {
        super(null);
    }

    public void setProgress(float progress) {

        this.progress = progress;
        // With referenced ids, the referenced views are resolved from the parent layout; without
        // any, the parent's children are scanned instead.
        if (this.d > 0) {
            ConstraintLayout layout = (ConstraintLayout) this.getParent();
            // Reallocated only when the cached array is missing or its size differs from the
            // count, so repeated calls reuse it.
            if (this.i == null || this.i.length != this.d) {
                this.i = new View[this.d];
            }

            for (int i = 0; i < this.d; ++i) {
                int id = this.c[i];
                // Assumes the parent is a ConstraintLayout; any other parent throws
                // ClassCastException.
                View child = layout.d(id);
                this.i[i] = child;
            }

            // Shares the same array rather than copying it.
            this.views = this.i;

            for (int i = 0; i < this.d; ++i) {
                View view = this.views[i];
            }
        } else {
            ViewGroup layout = (ViewGroup) this.getParent();
            int count = layout.getChildCount();

            for (int i = 0; i < count; ++i) {
                View view = layout.getChildAt(i);
                if (view instanceof ProgressHelper) {
                }
            }
        }
    }

    @Override
    public final void onTransitionStart() {

    }

    @Override
    public final void onTransitionEnd() {

    }

    public float getProgress() {
        return this.progress;
    }

    @Override
    public final void i(AttributeSet attrs) {
        super.i(attrs);
        // Without attributes, autoAnimate and reverse keep their defaults of false.
        if (attrs != null) {

            TypedArray array = this.getContext().obtainStyledAttributes(attrs, MotionStyleables.progressHelperAttrs);
            int count = array.getIndexCount();

            for (int i = 0; i < count; ++i) {
                int index = array.getIndex(i);
                // Attribute index 1 sets autoAnimate and index 0 sets reverse; each falls back to
                // its current value.
                if (index == 1) {
                    autoAnimate = array.getBoolean(index, this.autoAnimate);
                } else if (index == 0) {
                    boolean reverse = array.getBoolean(index, this.reverse);
                    this.reverse = reverse;
                }
            }

            // Recycled after reading so the styled attribute array is returned for reuse.
            array.recycle();
        }
    }

}
