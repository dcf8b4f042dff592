/*
 * Turns markdown into a SpannableString with Markwon, then swaps each URLSpan for the app's
 * LinkSpan, which carries the same URL over the same text range. The constructor also builds an
 * OkHttpClient and a media base URL specific to the tenant.
 */
package app.checkin;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.URLSpan;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import apicore.ApiConfig;
import app.view.LinkSpan;
import okhttp3.OkHttpClient;
import android.text.Spanned;
import io.noties.markwon.Markwon;
import text.TemplateBuilder;
import kotlin.jvm.internal.Intrinsics;
import support.KtUtils;

public final class MarkdownRenderer {
    public final ResourceHelper resourceManager;
    public final Markwon markwon;
    public final OkHttpClient client;
    public final String mediaBaseUrl;

    public MarkdownRenderer(TenantConfig configDataManager, ResourceHelper resourceManager, Markwon markwon) {
        KtUtils.checkNotNullParameter(configDataManager, "configDataManager");
        KtUtils.checkNotNullParameter(resourceManager, "resourceManager");
        KtUtils.checkNotNullParameter(markwon, "markwon");
        this.resourceManager = resourceManager;
        this.markwon = markwon;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        this.client = clientBuilder.build();
        // The media URL system property, or its built-in default when unset, followed by tenants/,
        // the tenant id and /app_media/; for tenant id t1 the value ends in tenants/t1/app_media/.
        this.mediaBaseUrl = TemplateBuilder.concat(System.getProperty(ApiConfig.MEDIA_URL_SETTING, "https://media.vendor.example/") + "tenants/", configDataManager.getTenantId(), "/app_media/");
    }

    public final SpannableString render(String markdown) {
        // A null markdown fails this check before any parsing.
        Intrinsics.checkNotNull(markdown);
        Markwon markwon = this.markwon;
        // Parses and renders; an empty render shows the raw markdown if the engine allows it.
        Spanned rendered = markwon.toMarkdown(markdown);
        SpannableString spannableString = new SpannableString(rendered);
        Object[] links = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
        Intrinsics.checkNotNullExpressionValue(links, "getSpans(...)");
        // Swap plain URL spans for the app's own link span
        for (URLSpan uRLSpan : (URLSpan[]) links) {
            // Start and end are read before removeSpan because a removed span no longer reports
            // its position: getSpanStart would return -1.
            int spanStart = spannableString.getSpanStart(uRLSpan);
            int spanEnd = spannableString.getSpanEnd(uRLSpan);
            spannableString.removeSpan(uRLSpan);
            String urlString = uRLSpan.getURL();
            // The text is untouched; only the span object over that range changes.
            spannableString.setSpan(new LinkSpan(urlString), spanStart, spanEnd, 0);
        }
        return spannableString;
    }
}
