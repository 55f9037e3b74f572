/*
 * shouldOverrideUrlLoading loads each tapped URL into the same WebView that asked, rather than
 * leaving the link to the system.
 */
package com.zentavex.wk.knowledge.activitys;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links of a detail page inside its WebView.
 */
class DetailsWebViewClient extends WebViewClient {
    final WebDetailsActivity activity;

    DetailsWebViewClient(WebDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the host has handled the URL, so it takes no default
        // action.
        return true;
    }
}
