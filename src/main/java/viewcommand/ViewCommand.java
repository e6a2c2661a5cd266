package viewcommand;

import android.view.View;

/**
 * A command run on a view; it reports whether it handled the view.
 */
public interface ViewCommand {
    boolean perform(View view);
}
