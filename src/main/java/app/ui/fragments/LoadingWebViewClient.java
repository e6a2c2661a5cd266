/*
 * Drives a progress spinner and a print view from page-load events. The spinner shows when a page
 * starts and hides when it finishes, and printbill1 becomes visible once the page content is
 * committed for display. Each override updates its view before calling the superclass.
 */
package app.ui.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import digital.finger.apps.pk.pescobill.databinding.ShowLescoBillBinding;

public final class LoadingWebViewClient extends WebViewClient {

    public final ShowLescoBillBinding views;

    public LoadingWebViewClient(ShowLescoBillBinding views) {
        super();
        this.views = views;
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        // Nothing in this class hides printbill1 again, so it stays visible across later loads.
        views.printbill1.setVisibility(View.VISIBLE);
        super.onPageCommitVisible(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        views.progressCircular.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        views.progressCircular.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

}
