package digital.finger.apps.pk.pescobill;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The app's one activity: its layout holds the navigation host that shows the fragments.
 */
public final class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating this layout creates the navigation host, which then shows its start screen.
        setContentView(R.layout.activity_main);
    }
}
