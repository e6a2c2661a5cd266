/*
 * Checks how MaterialRadioButton picks its button tint. An explicit buttonTint holds until
 * setUseMaterialThemeColors(true) swaps in a list built from colorControlActivated, colorSurface
 * and colorOnSurface, and turning the flag off leaves no tint. When the flag is set in XML, the
 * theme tint appears only once the button is attached to a window.
 */
package material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.R.attr;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import digital.finger.apps.pk.pescobill.MainActivity;
import digital.finger.apps.pk.pescobill.R;

@RunWith(RobolectricTestRunner.class)
public class MaterialRadioButtonTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private MaterialRadioButton button(int attribute, String value) {
        // The attribute set holds only the one attribute under test.
        return new MaterialRadioButton(activity, Robolectric.buildAttributeSet().addAttribute(attribute, value).build());
    }

    @Test
    public void tintComesFromItsAttributeOrFromTheThemeColors() {
        MaterialRadioButton button = button(R.attr.buttonTint, "#FF0000");
        assertEquals(Color.RED, CompoundButtonCompat.getButtonTintList(button).getDefaultColor());

        button.setUseMaterialThemeColors(true);
        ColorStateList tint = CompoundButtonCompat.getButtonTintList(button);
        int surface = MaterialColors.getColor(button, R.attr.colorSurface);
        int onSurface = MaterialColors.getColor(button, R.attr.colorOnSurface);
        // Enabled and checked takes colorControlActivated.
        assertEquals(MaterialColors.getColor(button, R.attr.colorControlActivated),
                tint.getColorForState(new int[]{attr.state_enabled, attr.state_checked}, 0));
        // Enabled but unchecked layers onSurface over surface at 0.54.
        assertEquals(MaterialColors.layer(surface, onSurface, 0.54f), tint.getColorForState(new int[]{attr.state_enabled}, 0));
        // A state list without state_enabled is disabled, so checked or not it layers at 0.38.
        assertEquals(MaterialColors.layer(surface, onSurface, 0.38f), tint.getColorForState(new int[]{attr.state_checked}, 0));
        assertEquals(MaterialColors.layer(surface, onSurface, 0.38f), tint.getColorForState(new int[0], 0));

        // Turning the flag off leaves no tint at all, even though buttonTint was set earlier.
        button.setUseMaterialThemeColors(false);
        assertNull(CompoundButtonCompat.getButtonTintList(button));
    }

    @Test
    public void attachingAppliesTheThemeColorsOnlyWhenFlagged() {
        MaterialRadioButton flagged = button(R.attr.useMaterialThemeColors, "true");
        MaterialRadioButton unflagged = button(R.attr.useMaterialThemeColors, "false");
        // The flag alone does nothing until the button is attached.
        assertNull(CompoundButtonCompat.getButtonTintList(flagged));
        FrameLayout root = new FrameLayout(activity);
        root.addView(flagged);
        root.addView(unflagged);
        // Setting the content view attaches both buttons, which applies the theme tint to the
        // flagged one only.
        activity.setContentView(root);
        assertEquals(MaterialColors.getColor(flagged, R.attr.colorControlActivated), CompoundButtonCompat
                .getButtonTintList(flagged).getColorForState(new int[]{attr.state_enabled, attr.state_checked}, 0));
        assertNull(CompoundButtonCompat.getButtonTintList(unflagged));
    }
}
