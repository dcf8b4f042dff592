/*
 * Holds one ProvidedLocal whose default comes from DefaultValueFactory.nullSlot9.
 */
package compose.selection;

import app.callbacks.DefaultValueFactory;


import runtime.ProvidedLocal;
import locals.DrawableUtils;

public abstract class SelectionStyles {
    public static final ProvidedLocal selectionTextStyle = DrawableUtils.localOf(DefaultValueFactory.nullSlot9);
}
