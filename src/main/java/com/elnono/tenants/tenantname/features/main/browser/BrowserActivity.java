/*
 * Shows either a web page or a piece of HTML in a WebView under a styled toolbar, taking the
 * content from the launch intent. The url extra wins over the HTML extra. The activity closes
 * itself when neither extra is present or when the chosen one is null. Request headers for the url
 * come from a bundle extra, and the up arrow goes through the back dispatcher.
 */
package com.elnono.tenants.tenantname.features.main.browser;

import android.content.pm.ApplicationInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;

import com.google.android.material.appbar.AppBarLayout;
import com.elnono.tenants.itsu.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;

import app.modules.ComponentStyler;

import kotlin.Pair;

import app.browser.BrowserDownloadListener;
import app.browser.BrowserWebViewClient;
import app.browser.GeolocationChromeClient;
import app.browser.HiltActivityBase;
import maps.MapUtils;
import app.debugconfig.m_2;

public final class BrowserActivity extends HiltActivityBase
{
    public static final int defaultCode = 0;
    // The same class marker, under the name the debug screen reads before it opens the browser.
    public static final int initialValue = 0;
    /**
     * Must be set by the time onCreate styles the bar; a null value there ends onCreate with an
     * exception.
     */
    public ComponentStyler uiDecorator;

    public BrowserActivity()
    {
        super(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowTitleEnabled(false);
        }

        TextView title = (TextView) this.findViewById(R.id.title);
        if (title != null) {
            // A missing title extra gives null, which leaves the title empty.
            title.setText(this.getIntent().getStringExtra("EXTRA_SCREEN_TITLE"));
        }

        ComponentStyler styler = this.uiDecorator;
        if (styler == null) {
            m_2.s0("uiDecorator");
            throw null;
        }

        styler.styleAppBar((AppBarLayout) this.findViewById(R.id.appBar));
        styler = this.uiDecorator;
        if (styler == null) {
            m_2.s0("uiDecorator");
            throw null;
        }

        styler.styleWindow(this.getWindow(), false);
        WebView webView = (WebView) this.findViewById(R.id.webView);
        BrowserWebViewClient webViewClient = new BrowserWebViewClient();
        GeolocationChromeClient webChromeClient = new GeolocationChromeClient();

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // Passing true also removes the cached files on disk, so each opening loads fresh content;
        // the cache is per application, so this clears it for every WebView in the app.
        webView.clearCache(true);

        WebSettings settings = webView.getSettings();
        m_2.s(settings, "getSettings(...)");
        // Remote debugging of page contents is allowed only in builds marked debuggable; this
        // static setting applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((this.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // Pages may run scripts, open windows, keep local storage and databases, and ask for
        // location, but the file access setting below turns off reading local files.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        webView.setDownloadListener(new BrowserDownloadListener(this));
        // With both extras present, only the url is loaded.
        if (this.getIntent().hasExtra("EXTRA_URL")) {
            String url = this.getIntent().getStringExtra("EXTRA_URL");
            if (url == null) {
                this.finish();
            } else {
                Map headers = null;
                BaseBundle headersBundle = this.getIntent().getBundleExtra("EXTRA_HEADERS");
                if (headersBundle != null) {
                    // Only String values become headers: for {Accept-Language: "en", retry: 3},
                    // getString gives null for the number, so only Accept-Language is sent.
                    Set<String> keys = headersBundle.keySet();
                    if (keys != null) {
                        ArrayList pairs = new ArrayList<>();
                        for (String key : keys) {
                            String value = headersBundle.getString(key);
                            Pair pair;
                            if (value != null) {
                                pair = new Pair(key, value);
                            } else {
                                pair = null;
                            }

                            if (pair != null) {
                                pairs.add(pair);
                            }
                        }

                        headers = MapUtils.toMap(pairs);
                    }
                    // Any null along the way leaves an empty map, so loadUrl always receives a
                    // map.
                    if (headers == null) {
                        headers = MapsKt.emptyMap();
                    }
                } else {
                    headers = MapsKt.emptyMap();
                }

                ((WebView) this.findViewById(R.id.webView)).loadUrl(url, headers);
            }
        } else if (this.getIntent().hasExtra("EXTRA_HTML_CONTENT")) {
            String htmlContent = this.getIntent().getStringExtra("EXTRA_HTML_CONTENT");
            if (htmlContent == null) {
                this.finish();
            } else {
                ((WebView) this.findViewById(R.id.webView)).loadDataWithBaseURL((String) null, htmlContent, "text/html", "UTF-8", (String) null);
            }
        } else {
            this.finish();
        }

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        m_2.t(item, "item");
        boolean handled;
        // The toolbar's up arrow acts as back; any other item returns false so that other handlers
        // may take it.
        if (item.getItemId() == android.R.id.home) {
            this.getOnBackPressedDispatcher().onBackPressed();
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }
}
