package compose.selection;

import app.callbacks.DefaultValueFactory;


import runtime.ProvidedLocal;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class SelectionStyles {
    public static final ProvidedLocal selectionTextStyle = CompositionLocalKt.staticCompositionLocalOf(DefaultValueFactory.nullSlot9);
}
