package compose.selection;

import app.callbacks.DefaultValueFactory;

import locals.DrawableUtils;

import runtime.ProvidedLocal;

public abstract class SelectionStyles {
    public static final ProvidedLocal selectionTextStyle = DrawableUtils.localOf(DefaultValueFactory.nullSlot9);
}
