/*
 * Runs as a JUnit test so the Robolectric runner can start the real activity, with no rows seeded.
 * It prints the shown destination's class name, each list row as title | company | number, and the
 * floating button's label, then saves a PNG of the decor view.
 */
package digital.finger.apps.pk.pescobill;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command, not a test: starts MainActivity in Robolectric, prints the screen it shows and
 * the rows of its list, and writes a picture of the window to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // The primary navigation fragment of the nav host's child manager is the destination on
        // screen.
        System.out.println("Screen: " + activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName());
        ListView list = activity.findViewById(R.id.savedListView);
        System.out.println("Saved references: " + list.getCount());
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(R.id.referenceTitle)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.companyName)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.referenceNumber)).getText());
        }
        System.out.println("Button: " + ((TextView) activity.findViewById(R.id.extended_fab)).getText());
        View window = activity.getWindow().getDecorView();
        // The decor view was laid out by setupActivity, so its size fixes the bitmap's size.
        // ARGB_8888 keeps full colour.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class is what makes this draw real pixels.
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream does not create
        // directories, so target must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/start.png");
    }
}
