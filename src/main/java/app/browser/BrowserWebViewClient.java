/*
 * Uses all default WebViewClient behaviour, overriding no methods at all.
 */
package app.browser;

import android.webkit.WebViewClient;

public final class BrowserWebViewClient extends WebViewClient {
}
