/*
 * Default selection styling: a ProvidedLocal seeded from DefaultValueFactory.c0Constant, and
 * default colors whose background is the handle color at 0.4 alpha.
 */
package compose.selection;

import colors.ColorValue;

import app.callbacks.DefaultValueFactory;


import runtime.ProvidedLocal;
import locals.DrawableUtils;

public abstract class SelectionDefaults {
    public static final ProvidedLocal textSelectionStyle = DrawableUtils.localOf(DefaultValueFactory.c0Constant);
    public static final SelectionColors defaultColors;

    static {
        long handleColor = androidx.compose.ui.graphics.a_2.d(4282550004L);
        defaultColors = new SelectionColors(handleColor, ColorValue.withAlpha(handleColor, 0.4F));
    }
}
