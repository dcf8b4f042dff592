package app.common;

import kotlin.Pair;

/**
 * Two values as the anchor screen hands them to a permission request: the explanation's title and
 * body. {@link #toPair()} gives them as the Kotlin pair the request takes.
 */
public final class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final Pair toPair() {
        return new Pair(first, second);
    }
}
