package app.view;
import runtime.Helpers;


/**
 * Wraps a value that may be null. Two wrappers are equal when their values are equal or both null,
 * and toString shows "Optional.of(null)".
 */
public final class Optional<T> {
    public static final int COMPANION;
    // The same companion marker, under the name the pre-order use case reads: the hash of an empty
    // Optional.
    public static final int NULL_HASH = 0;
    public final T value;

    static {
        COMPANION = 0;
    }

    public Optional(T t) {
        this.value = t;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return (obj instanceof Optional) && Helpers.areEqual(this.value, ((Optional) obj).value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A null value hashes to 0, consistent with equals treating two nulls as equal.
        T t = this.value;
        if (t != null) {
            return t.hashCode();
        }
        return 0;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Optional.of(" + this.value + ")";
    }
}
