package androidx.fragment.app;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of show_lesco_bill: a the root, b the print button, c the progress bar, d the web view.
 */
public final class h0_2 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;

    public h0_2(ConstraintLayout a, AppCompatButton b, ProgressBar c, WebView d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
