/*
 * Sets WebViewController as a WebView's client and offers it a link. The test checks that the
 * client claims the load by returning true and loads the URL in that same WebView, as recorded by
 * the view's shadow.
 */
package com.fendarel.outfits.gallery_09;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest {

    @Test
    public void aClickedLinkLoadsInTheSameWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.setWebViewClient(new WebViewController());
        String url = "https://policies.google.com/privacy";
        // The String overload of shouldOverrideUrlLoading is the one exercised here.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(webView, url));
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }
}
