/*
 * Static pass-throughs to Kotlin's CollectionsKt list functions, plus the JDK empty list as EMPTY.
 * Each call returns a list rather than changing its inputs. Overloads taking Collection or
 * Iterable reach the matching Kotlin overload by the argument's static type.
 */
package collections;

/** The first commit's name for the static helpers of {@link kotlin.collections.CollectionsKt}; each member hands on to it. */
public final class ListUtils {
    /**
     * Takes the index first; otherwise the same as getOrNull(list, index): null when the index is
     * negative or not below the size, e.g. index 3 of a three-element list.
     */
    public static <T> T getOrNull(int index, java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** The empty list (java.util.Collections.emptyList()). */
    @SuppressWarnings("rawtypes")
    public static final java.util.List EMPTY = java.util.Collections.emptyList();

    private ListUtils() {
    }

    /**
     * A new ArrayList copy that the caller may change.
     */
    public static <T> java.util.List<T> toMutableList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableList(iterable);
    }

    public static <T> java.util.List<T> toMutableList(java.util.Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    /**
     * Keeps the order of the non-null elements.
     */
    public static <T> java.util.List<T> filterNotNull(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.filterNotNull(iterable);
    }

    public static <T> java.util.List<T> plus(Iterable<? extends T> iterable, T t) {
        return kotlin.collections.CollectionsKt.plus(iterable, t);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> collection, T t) {
        return kotlin.collections.CollectionsKt.plus(collection, t);
    }

    public static <T> java.util.List<T> plus(Iterable<? extends T> iterable, T[] ts) {
        return kotlin.collections.CollectionsKt.plus(iterable, ts);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> collection, T[] ts) {
        return kotlin.collections.CollectionsKt.plus(collection, ts);
    }

    public static <T> java.util.List<T> plus(Iterable<? extends T> iterable, Iterable<? extends T> iterable2) {
        return kotlin.collections.CollectionsKt.plus(iterable, iterable2);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> collection, Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.plus(collection, iterable);
    }

    /**
     * The sequence is iterated once here, while the list is built.
     */
    public static <T> java.util.List<T> plus(Iterable<? extends T> iterable, kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.collections.CollectionsKt.plus(iterable, sequence);
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> collection, kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.collections.CollectionsKt.plus(collection, sequence);
    }

    /**
     * Drops only the first element equal to t: [a, b, a] minus a gives [b, a].
     */
    public static <T> java.util.List<T> minus(Iterable<? extends T> iterable, T t) {
        return kotlin.collections.CollectionsKt.minus(iterable, t);
    }

    /**
     * Drops every element equal to any given one: [a, b, a] minus [a] gives [b].
     */
    public static <T> java.util.List<T> minus(Iterable<? extends T> iterable, T[] ts) {
        return kotlin.collections.CollectionsKt.minus(iterable, ts);
    }

    public static <T> java.util.List<T> minus(Iterable<? extends T> iterable, Iterable<? extends T> iterable2) {
        return kotlin.collections.CollectionsKt.minus(iterable, iterable2);
    }

    public static <T> java.util.List<T> minus(Iterable<? extends T> iterable, kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.collections.CollectionsKt.minus(iterable, sequence);
    }

    /**
     * A copy of the elements in iteration order.
     */
    public static <T> java.util.List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    /**
     * Same lookup as the index-first overload above.
     */
    public static <T> T getOrNull(java.util.List<? extends T> list, int intValue) {
        return kotlin.collections.CollectionsKt.getOrNull(list, intValue);
    }

    /**
     * The first intValue elements, all of them when there are fewer; a negative intValue throws
     * IllegalArgumentException.
     */
    public static <T> java.util.List<T> take(Iterable<? extends T> iterable, int intValue) {
        return kotlin.collections.CollectionsKt.take(iterable, intValue);
    }
}
