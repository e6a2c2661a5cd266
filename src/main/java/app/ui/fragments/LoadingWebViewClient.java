package app.ui.fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.h0_2;

/**
 * Shows a progress bar while a page loads and reveals a button once content is visible.
 */
public final class LoadingWebViewClient extends WebViewClient {

    public final h0_2 views;

    public LoadingWebViewClient(h0_2 views) {
        super();
        this.views = views;
    }

    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        ((AppCompatButton) views.b).setVisibility(View.VISIBLE);
        // The button is shown on the first visible content rather than waiting for onPageFinished.
        super.onPageCommitVisible(view, url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        ((ProgressBar) views.c).setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((ProgressBar) views.c).setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }

}
