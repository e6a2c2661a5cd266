/*
 * Shows a bill page for a customer id in a WebView, with a print button. onViewCreated binds the
 * button, progress bar and WebView by hand, and names the first missing one in a
 * NullPointerException. It then requires both "url" and "customerID" arguments. It sets up the
 * WebView for JavaScript, wide viewport and zoom, and swaps the user agent's platform part for a
 * desktop Linux one. Finally it loads a bill address built from the customer id. The binding lives
 * only from onViewCreated until onDestroyView.
 */
package digital.finger.apps.pk.pescobill.Fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import digital.finger.apps.pk.pescobill.R;
import digital.finger.apps.pk.pescobill.databinding.ShowLescoBillBinding;
import app.ui.fragments.LoadingWebViewClient;
import app.ui.fragments.PrintBillListener;
import app.ui.fragments.ShowMepcoBillsArgs;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ShowMepcoBills extends Fragment {
    public static final int DEFAULT_VALUE;
    /**
     * Set in onViewCreated and nulled in onDestroyView, so the fragment holds no view references
     * after its view is gone.
     */
    public ShowLescoBillBinding binding;

    public ShowMepcoBills() {
        super(R.layout.show_lesco_bill);
    }

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here keeps the destroyed view hierarchy from being retained by the
        // fragment.
        this.binding = null;
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressLint("SetJavaScriptEnabled")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The id starts at the button and moves to whichever later lookup fails, so the thrown
        // message names the first view that is absent.
        int missingId = R.id.printbill1;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.printbill1);
        if (appCompatButton != null) {
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_circular);
            if (progressBar != null) {
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.showBillWebView);
                if (webView != null) {
                    // The root view is cast to ConstraintLayout, which the inflated layout must
                    // therefore be.
                    this.binding = new ShowLescoBillBinding((ConstraintLayout) view, appCompatButton, progressBar, webView);
                    Bundle arguments = getArguments();
                    // Unlike DeleteFragment, a missing bundle here is an error and not a null args
                    // object.
                    if (arguments == null) {
                        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
                    }
                    arguments.setClassLoader(ShowMepcoBillsArgs.class.getClassLoader());
                    if (!arguments.containsKey("url")) {
                        throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
                    }
                    String url = arguments.getString("url");
                    // Both keys must be present even though only customerId feeds the page address
                    // below.
                    if (!arguments.containsKey("customerID")) {
                        throw new IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue");
                    }
                    ShowMepcoBillsArgs showMepcoBillsArgs = new ShowMepcoBillsArgs(url, arguments.getString("customerID"));
                    ShowLescoBillBinding currentBinding = this.binding;
                    // binding was assigned a few lines above, so this check holds.
                    Intrinsics.checkNotNull(currentBinding);
                    currentBinding.showBillWebView.getSettings().setJavaScriptEnabled(true);
                    currentBinding.showBillWebView.getSettings().setLoadWithOverviewMode(true);
                    currentBinding.showBillWebView.getSettings().setUseWideViewPort(true);
                    currentBinding.showBillWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    currentBinding.showBillWebView.getSettings().setLoadsImagesAutomatically(true);
                    currentBinding.showBillWebView.getSettings().setBuiltInZoomControls(true);
                    currentBinding.showBillWebView.getSettings().setDisplayZoomControls(true);
                    WebView billWebView = currentBinding.showBillWebView;
                    Intrinsics.checkNotNullExpressionValue(billWebView, "showBillWebView");
                    // The unmodified agent is kept as the fallback if the rewrite below throws.
                    String userAgentString = billWebView.getSettings().getUserAgentString();
                    // Replace the platform part of the user agent with a desktop Linux one
                    try {
                        String agentForIndex = billWebView.getSettings().getUserAgentString();
                        Intrinsics.checkNotNullExpressionValue(agentForIndex, "webView.settings.userAgentString");
                        // indexOf returns -1 when there is no "(", and substring then throws,
                        // which the catch absorbs so the original agent stays in use.
                        int openIndex = StringsKt.indexOf(agentForIndex, "(", 0, false);
                        String agentForSubstring = billWebView.getSettings().getUserAgentString();
                        Intrinsics.checkNotNullExpressionValue(agentForSubstring, "webView.settings.userAgentString");
                        // The end index is one past the first ")", so the closing parenthesis is
                        // part of the cut. If the ")" comes before the "(", substring throws.
                        String substring = agentForSubstring.substring(openIndex, StringsKt.indexOf(agentForIndex, ")", 0, false) + 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        String agentForReplace = billWebView.getSettings().getUserAgentString();
                        Intrinsics.checkNotNullExpressionValue(agentForReplace, "webView.settings.userAgentString");
                        // Every case-sensitive occurrence is replaced; for example "Mozilla/5.0
                        // (Linux; Android) AppleWebKit" becomes "Mozilla/5.0 (X11; Linux x86_64)
                        // AppleWebKit".
                        userAgentString = StringsKt.replace(agentForReplace, substring, "(X11; Linux x86_64)", false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    WebSettings settings = billWebView.getSettings();
                    // Either the rewritten agent or the fallback is applied, along with the
                    // wide-viewport settings.
                    settings.setUserAgentString(userAgentString);
                    settings.setUseWideViewPort(true);
                    settings.setLoadWithOverviewMode(true);
                    billWebView.reload();
                    // The client is installed before loadUrl, so it receives the callbacks for the
                    // bill page load; it is given the binding to reach the progress bar and views.
                    currentBinding.showBillWebView.setWebViewClient(new LoadingWebViewClient(currentBinding));
                    // The customer id is appended as the refno query value; a null id would be
                    // appended as the text "null".
                    currentBinding.showBillWebView.loadUrl("https://bill.pitc.com.pk/pescobill/general?refno=" + showMepcoBillsArgs.customerId);
                    // The print listener gets this fragment and the binding so it can work with
                    // the loaded WebView.
                    currentBinding.printbill1.setOnClickListener(new PrintBillListener(this, currentBinding));
                    return;
                }
                missingId = R.id.showBillWebView;
            } else {
                missingId = R.id.progress_circular;
            }
        }
        // This is reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
