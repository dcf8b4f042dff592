package app.browser;

import android.webkit.DownloadListener;

import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;
import kotlin.jvm.internal.Intrinsics;

/*
 * Handles downloads started in the browser WebView; PDFs are opened in the PDF viewer.
 */
public final class BrowserDownloadListener implements DownloadListener {
    public final BrowserActivity activity;

    public BrowserDownloadListener(BrowserActivity browserActivity) {
        this.activity = browserActivity;
    }

    /*
     * Notify the host application that a file should be downloaded
     */
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        int i = BrowserActivity.defaultCode;
        BrowserActivity browserActivity = activity;
        Intrinsics.checkNotNullParameter(browserActivity, "this$0");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(mimetype, "mimetype");
        if (Intrinsics.areEqual(mimetype, "application/pdf")) {
            PDFViewerActivity.Companion.start(browserActivity, url);
            browserActivity.finish();
        }
    }
}
