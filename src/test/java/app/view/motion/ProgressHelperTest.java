/*
 * Checks how ProgressHelper reads its XML flags. onShow alone turns on autoAnimate without
 * reverse, and onHide alone turns on reverse without autoAnimate. Once the helper sits in a
 * ConstraintLayout with referenced ids, setting a progress stores that value and resolves the ids
 * to views.
 */
package app.view.motion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import digital.finger.apps.pk.pescobill.MainActivity;
import digital.finger.apps.pk.pescobill.R;

@RunWith(RobolectricTestRunner.class)
public class ProgressHelperTest {
    @Test
    public void readsItsAttributesAndResolvesReferencedViewsOnProgress() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ProgressHelper showOnly = new ProgressHelper(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.onShow, "true").build());
        assertTrue(showOnly.autoAnimate);
        assertFalse(showOnly.reverse);
        ProgressHelper helper = new ProgressHelper(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.onHide, "true").build());
        assertFalse(helper.autoAnimate);
        assertTrue(helper.reverse);

        ConstraintLayout layout = new ConstraintLayout(activity);
        View target = new View(activity);
        // Any id works if it matches the one passed to setReferencedIds.
        target.setId(42);
        layout.addView(target);
        // The helper must share the target's layout so that id 42 can be found there.
        layout.addView(helper);
        helper.setReferencedIds(new int[]{42});
        helper.setProgress(0.5f);
        assertEquals(0.5f, helper.getProgress(), 0f);
        // The views array lines up with the referenced ids, so index 0 is the view with id 42.
        assertSame(target, helper.views[0]);
    }
}
