package com.elnono.tenants.tenantname.features.main.viewers;

import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;

import app.browser.HiltActivityBase;
import app.checkout.ErrorHandler;
import app.di.RxFunctionAdapter;
import app.messaging.TaskCallable;
import app.modules.ComponentStyler;
import app.ui.binding.ActivityPdfViewerBinding;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.OkHttpClient;

import pdf.viewer.PdfLoadAction;

/**
 * Shows a PDF document from a URL (extra EXTRA_URL), for instance one the in-app browser was asked
 * to download: the document is fetched into a cached file and its pages are shown in a pager. A
 * failed download, or a document that can't be opened, shows an error dialog.
 */
public final class PDFViewerActivity extends HiltActivityBase {
    public static final Companion Companion = new Companion();

    public ErrorHandler errorHandler;
    public ComponentStyler componentStyler;
    public ActivityPdfViewerBinding binding;
    public PdfRenderer renderer;
    /** The HTTP client of the download, made when first needed. */
    public final Lazy<OkHttpClient> clientFlow = LazyKt.lazy(OkHttpClient::new);
    private Disposable loading;

    public PDFViewerActivity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        componentStyler.styleWindow(getWindow(), false);
        String url = getIntent().getStringExtra("EXTRA_URL");
        if (url == null) {
            finish();
            return;
        }
        PdfLoadAction progress = new PdfLoadAction(this, 3);
        // The response is copied into a cached file off the main thread, then opened for paging
        // on the main thread; a document that can't be opened shows the error as a failed
        // download does.
        PdfLoadAction open = new PdfLoadAction(this, 1);
        loading = Single.fromCallable(new TaskCallable(this, 4, url))
                .map(new RxFunctionAdapter(new PdfLoadAction(this, 0), 9))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(file -> open.invoke(file))
                .doOnSubscribe(disposable -> progress.invoke(Boolean.TRUE))
                .doFinally(() -> progress.invoke(Boolean.FALSE))
                .subscribe(opened -> { }, new PdfLoadAction(this, 2)::invoke);
    }

    @Override
    public void onDestroy() {
        if (loading != null) {
            loading.dispose();
        }
        if (renderer != null) {
            renderer.close();
        }
        super.onDestroy();
    }

    public static final class Companion {
        private Companion() {
        }

        /** Opens the viewer on the document at this URL. */
        public void start(Context context, String url) {
            Intent intent = new Intent(context, PDFViewerActivity.class);
            intent.putExtra("EXTRA_URL", url);
            context.startActivity(intent);
        }
    }
}
