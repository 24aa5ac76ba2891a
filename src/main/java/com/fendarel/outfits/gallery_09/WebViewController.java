/*
 * Keeps every followed link inside the same WebView by loading it there and reporting it as
 * handled.
 */
package com.fendarel.outfits.gallery_09;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewController extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
