/*
 * Pairs a key with a required label and renders as that label through toString; only the label is
 * checked for null, so the key may be null.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class NamedValue {
    public final String key;

    public final String label;

    public NamedValue(String key, String placeholderValue) {
        Intrinsics.checkNotNullParameter(placeholderValue, "placeholderValue");
        this.key = key;
        this.label = placeholderValue;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
