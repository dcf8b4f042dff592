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

import app.view.LinkSpan;
import clients.Client;
import clients.ClientBuilder;
import common.ValueHolder;
import markdown.MarkdownEngine;
import markdown.MarkdownPlugin;
import markdown.RenderConfiguration;
import markdown.RenderVisitor;
import markdown.RendererSetup;
import markdown.ReversedSpannableBuilder;
import markdown.SpanEntry;
import markdown.SpanTextBuilder;
import mdblocks.BlockNodeParser;
import mdinternal.DocumentParser;
import mdinternal.InlineContentParser;
import mdnodes.DocumentNode;
import mdparser.MarkdownParser;
import props.PropsStore;
import text.TemplateBuilder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns markdown into a SpannableString using the injected engine's parser and renderer. Link
 * spans become the app's LinkSpan.
 */
public final class MarkdownRenderer {
    public final ResourceHelper resourceManager;
    public final MarkdownEngine markwon;
    public final Client client;
    public final String mediaBaseUrl;

    public MarkdownRenderer(TenantConfig configDataManager, ResourceHelper resourceManager, MarkdownEngine markwon) {
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(markwon, "markwon");
        this.resourceManager = resourceManager;
        this.markwon = markwon;
        ClientBuilder clientBuilder = new ClientBuilder();
        this.client = new Client(clientBuilder);
        this.mediaBaseUrl = TemplateBuilder.concat("https://media.vendor.example/tenants/", configDataManager.getTenantId(), "/app_media/");
    }

    /**
     * Feeds the parser one line at a time, ending lines at "\n", "\r" or "\r\n". It then parses
     * inlines, renders, and replaces the link spans. A null input throws.
     */
    public final SpannableString render(String markdown) {
        Intrinsics.checkNotNull(markdown);
        MarkdownEngine markwon = this.markwon;
        List list = markwon.plugins;
        for (MarkdownPlugin plugin : (List<MarkdownPlugin>) list) {
            plugin.getClass();
        }
        MarkdownParser parser = markwon.parser;
        parser.getClass();
        DocumentParser documentParser = new DocumentParser(parser.blockParserFactories, parser.inlineParserFactory, parser.delimiterProcessors);
        int i = 0;
        while (true) {
            int length = markdown.length();
            // Find the end of the current line
            int lineEnd = i;
            while (true) {
                if (lineEnd >= length) {
                    lineEnd = -1;
                    break;
                }
                char cCharAt = markdown.charAt(lineEnd);
                if (cCharAt == '\n' || cCharAt == '\r') {
                    break;
                }
                lineEnd++;
            }
            if (lineEnd == -1) {
                // The text after the last line break forms the final line. If the input ends with
                // a break, i equals the length and nothing more is parsed. Empty input parses no
                // lines, which gives an empty document.
                if (markdown.length() > 0 && (i == 0 || i < markdown.length())) {
                    documentParser.parseLine(markdown.substring(i));
                }
                documentParser.finalizeBlock(documentParser.documentBlock);
                LinkedHashMap referenceMap = documentParser.definitions;
                List blocks = documentParser.blocks;
                ValueHolder inlineContext = new ValueHolder(blocks, referenceMap, 13);
                documentParser.inlineParserFactory.getClass();
                InlineContentParser inlineParser = new InlineContentParser(inlineContext);
                Iterator it = documentParser.blockParsers.iterator();
                while (it.hasNext()) {
                    ((BlockNodeParser) it.next()).parseInlines(inlineParser);
                }
                DocumentNode document = (DocumentNode) documentParser.documentHolder.root;
                Iterator it2 = parser.postProcessors.iterator();
                if (!it2.hasNext()) {
                    for (MarkdownPlugin plugin : (List<MarkdownPlugin>) list) {
                        plugin.getClass();
                    }
                    RendererSetup setup = markwon.visitorFactory;
                    RendererSetup innerSetup = (RendererSetup) setup.source;
                    RenderConfiguration configuration = setup.configuration;
                    PropsStore props = new PropsStore(3);
                    IndexedObject storedHandler = (IndexedObject) (Object) innerSetup.configuration;
                    IndexedObject handler = storedHandler == null ? new IndexedObject(19) : storedHandler;
                    SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
                    Map map = Collections.unmodifiableMap((Map) innerSetup.source);
                    RenderVisitor visitor = new RenderVisitor(configuration, props, spanTextBuilder, map, handler);
                    document.accept(visitor);
                    for (MarkdownPlugin plugin : (List<MarkdownPlugin>) list) {
                        plugin.getClass();
                    }
                    SpanTextBuilder builder = visitor.builder;
                    builder.getClass();
                    StringBuilder sb2 = builder.text;
                    // Spans are applied in the order they sit in the builder's deque.
                    SpannableStringBuilder spannable = new ReversedSpannableBuilder(sb2);
                    for (SpanEntry entry : (ArrayDeque<SpanEntry>) builder.spans) {
                        Object what = entry.what;
                        int flags = entry.flags;
                        spannable.setSpan(what, entry.start, entry.end, flags);
                    }
                    // When the render is empty, the raw markdown can be shown as plain text
                    // instead, if the engine allows it and the input is non-empty.
                    SpannableStringBuilder rendered = (TextUtils.isEmpty(spannable) && markwon.fallbackToRawInput && !TextUtils.isEmpty(markdown)) ? new SpannableStringBuilder(markdown) : spannable;
                    SpannableString spannableString = new SpannableString(rendered);
                    Object[] links = spannableString.getSpans(0, spannableString.length(), URLSpan.class);
                    Intrinsics.checkNotNullExpressionValue(links, "getSpans(...)");
                    // Swap plain URL spans for the app's own link span
                    for (URLSpan uRLSpan : (URLSpan[]) links) {
                        int spanStart = spannableString.getSpanStart(uRLSpan);
                        int spanEnd = spannableString.getSpanEnd(uRLSpan);
                        spannableString.removeSpan(uRLSpan);
                        String urlString = uRLSpan.getURL();
                        // The replacement covers the same range with the same URL, using flag 0.
                        spannableString.setSpan(new LinkSpan(urlString), spanStart, spanEnd, 0);
                    }
                    return spannableString;
                }
                Intrinsics.checkNotNull(it2.next());
                throw null;
            }
            documentParser.parseLine(markdown.substring(i, lineEnd));
            int next = lineEnd + 1;
            i = next;
            // "\r\n" counts as one break. For "a\r\nb": lineEnd=1 and next=2, then '\r' followed
            // by '\n' makes i=3, so "b" is the next line.
            if (next < markdown.length() && markdown.charAt(lineEnd) == '\r' && markdown.charAt(next) == '\n') {
                i = lineEnd + 2;
            }
        }
    }
}
