/*
 * ConstraintHelper that stores a progress value and two flags read from layout attributes. init
 * reads onShow into autoAnimate and onHide into reverse from the MotionHelper styleable.
 * setProgress records the value and then walks either the views this helper references, gathered
 * from the parent ConstraintLayout, or, when it references none, every child of the parent. The
 * transition callbacks from MotionHost.ProgressListener have empty bodies.
 */
package app.view.motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintHelper;

import digital.finger.apps.pk.pescobill.R;

public final class ProgressHelper extends ConstraintHelper implements MotionHost.ProgressListener {

    public View[] views;
    public float progress;
    public boolean autoAnimate;
    public boolean reverse;

    public ProgressHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {

        this.progress = progress;
        // mCount is the referenced-id count inherited from ConstraintHelper. Above zero, getViews
        // needs the parent cast to ConstraintLayout, so a parent of another type throws
        // ClassCastException.
        if (this.mCount > 0) {
            ConstraintLayout layout = (ConstraintLayout) this.getParent();
            // views is rebuilt from the layout on each call, so it follows the current references.
            this.views = this.getViews(layout);

            for (int i = 0; i < this.mCount; ++i) {
                View view = this.views[i];
            }
        } else {
            // With no referenced views, the parent only has to be a ViewGroup.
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
    public final void init(AttributeSet attrs) {
        super.init(attrs);
        // With null attrs nothing is read, and both flags keep their false defaults.
        if (attrs != null) {

            TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.MotionHelper);
            int count = array.getIndexCount();

            // Only the attributes actually set in the layout appear among the indexes, so a flag
            // not set keeps its value.
            for (int i = 0; i < count; ++i) {
                int index = array.getIndex(i);
                // onShow sets autoAnimate and onHide sets reverse; each falls back to its current
                // value.
                if (index == R.styleable.MotionHelper_onShow) {
                    autoAnimate = array.getBoolean(index, this.autoAnimate);
                } else if (index == R.styleable.MotionHelper_onHide) {
                    reverse = array.getBoolean(index, this.reverse);
                }
            }

            // After recycle the TypedArray must not be read again.
            array.recycle();
        }
    }

}
