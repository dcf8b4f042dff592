/*
 * Loads a typeface for the font cache: mode 0 loads the bundled default font, and any other mode
 * loads the tenant font. Both paths catch loading errors and return a fallback instead of
 * throwing.
 */
package app.checkout;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.elnono.tenants.itsu.R;

import creators.Creator;

public final class FontLoader implements Creator {
    public final int mode;
    public final Context context;

    public FontLoader(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0: {
                // Default font, falling back to sans serif
                Typeface typeface = Typeface.SANS_SERIF;
                try {
                    // If getFont throws, the stack trace is printed and the Typeface.SANS_SERIF
                    // assigned above is returned.
                    typeface = ResourcesCompat.getFont(this.context, R.font.default_font);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return typeface;
            }
            default: {
                // Tenant font looked up by resource name, falling back to a bold default font
                try {
                    // The font id is looked up by name at runtime, and getIdentifier returns 0
                    // when no such font exists. Any exception from loading falls back to the
                    // default font in bold style (1).
                    return ResourcesCompat.getFont(this.context, this.context.getResources().getIdentifier("customfont", "font", this.context.getPackageName()));
                } catch (Exception unused) {
                    return Typeface.create(FontCache.getDefaultFont(this.context), 1);
                }
            }
        }
    }
}
