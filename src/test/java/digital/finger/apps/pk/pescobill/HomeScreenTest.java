/*
 * Checks the home list against two seeded rows. Both rows appear, and reading them leaves no
 * cursor unclosed. Each row view shows its title, company and number. The icon is row_list_icon
 * for PESCO and ic_launcher_background for any other company.
 */
package digital.finger.apps.pk.pescobill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCloseGuard;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    @Test
    public void homeListShowsEverySavedRowWithItsCompanyIcon() {
        // The second row's company is OTHER, so it takes the non-PESCO icon.
        MainActivity activity = App.start(new String[]{"Home", "PESCO", "12345678901234"},
                new String[]{"Shop", "OTHER", "99999999999999"});
        ListView list = activity.findViewById(R.id.savedListView);
        assertEquals(2, list.getCount());
        // Reading the saved rows leaves no cursor open.
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            assertFalse(open.getMessage(), open.getMessage().contains("Cursor"));
        }
        // A null convertView makes the adapter inflate a fresh row view.
        View home = list.getAdapter().getView(0, null, list);
        assertEquals("Home", ((TextView) home.findViewById(R.id.referenceTitle)).getText().toString());
        assertEquals("PESCO", ((TextView) home.findViewById(R.id.companyName)).getText().toString());
        assertEquals("12345678901234", ((TextView) home.findViewById(R.id.referenceNumber)).getText().toString());
        assertEquals(R.drawable.row_list_icon, iconOf(home));
        View shop = list.getAdapter().getView(1, null, list);
        assertEquals("Shop", ((TextView) shop.findViewById(R.id.referenceTitle)).getText().toString());
        assertEquals(R.drawable.ic_launcher_background, iconOf(shop));
    }

    private static int iconOf(View row) {
        // getCreatedFromResId reports which drawable resource the image was loaded from.
        return shadowOf(((ImageView) row.findViewById(R.id.image_id)).getDrawable()).getCreatedFromResId();
    }
}
