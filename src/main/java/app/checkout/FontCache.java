/*
 * Hands out the app's default and custom typefaces from a shared ObjectCache under fixed keys. A
 * FontLoader in the matching mode serves as the creator when a key is absent.
 */
package app.checkout;

import android.content.Context;
import android.graphics.Typeface;

import cache.ObjectCache;

import kotlin.jvm.internal.Intrinsics;

public abstract class FontCache {
    public static final ObjectCache fontCache = new ObjectCache(1);

    public static final Typeface getCustomFont(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FontLoader fontLoader = new FontLoader(context, 1);
        // The custom font's loader may call getDefaultFont for its fallback, so the default font
        // can also land in the cache this way.
        Object obj = fontCache.createIfNotExists("custom_font", fontLoader);
        Intrinsics.checkNotNullExpressionValue(obj, "createIfNotExists(...)");
        return (Typeface) obj;
    }

    public static final Typeface getDefaultFont(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        FontLoader fontLoader = new FontLoader(context, 0);
        Object obj = fontCache.createIfNotExists("default_font", fontLoader);
        Intrinsics.checkNotNullExpressionValue(obj, "createIfNotExists(...)");
        return (Typeface) obj;
    }
}
