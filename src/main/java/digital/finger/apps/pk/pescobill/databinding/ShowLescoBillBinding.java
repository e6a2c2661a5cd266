package digital.finger.apps.pk.pescobill.databinding;

import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of show_lesco_bill: the root, the print button, the progress bar and the web view.
 */
public final class ShowLescoBillBinding {
    public final ConstraintLayout rootView;
    /**
     * The print button starts hidden and appears once the bill page becomes visible.
     */
    public final AppCompatButton printbill1;
    public final ProgressBar progressCircular;
    public final WebView showBillWebView;

    /**
     * The binding does not check any of the four views for null.
     */
    public ShowLescoBillBinding(ConstraintLayout rootView, AppCompatButton printbill1, ProgressBar progressCircular, WebView showBillWebView) {
        this.rootView = rootView;
        this.printbill1 = printbill1;
        this.progressCircular = progressCircular;
        this.showBillWebView = showBillWebView;
    }
}
