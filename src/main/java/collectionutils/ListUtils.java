/*
 * Static pass-throughs to Kotlin's CollectionsKt: takeReusable is take, unusedViews is minus, and
 * getOrNull comes in both argument orders.
 */
package collectionutils;

/** The first commit's name for the static helpers of {@link kotlin.collections.CollectionsKt}; each member hands on to it. */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The first intValue elements, fewer when the input is shorter; a negative intValue throws
     * IllegalArgumentException.
     */
    public static <T> java.util.List<T> takeReusable(Iterable<? extends T> iterable, int intValue) {
        return kotlin.collections.CollectionsKt.take(iterable, intValue);
    }

    /**
     * Removes only the first element equal to t; the other overloads remove every element found
     * among the given ones.
     */
    public static <T> java.util.List<T> unusedViews(Iterable<? extends T> iterable, T t) {
        return kotlin.collections.CollectionsKt.minus(iterable, t);
    }

    public static <T> java.util.List<T> unusedViews(Iterable<? extends T> iterable, T[] ts) {
        return kotlin.collections.CollectionsKt.minus(iterable, ts);
    }

    public static <T> java.util.List<T> unusedViews(Iterable<? extends T> iterable, Iterable<? extends T> iterable2) {
        return kotlin.collections.CollectionsKt.minus(iterable, iterable2);
    }

    public static <T> java.util.List<T> unusedViews(Iterable<? extends T> iterable, kotlin.sequences.Sequence<? extends T> sequence) {
        return kotlin.collections.CollectionsKt.minus(iterable, sequence);
    }

    /**
     * Null for an index outside the list, e.g. -1 or the size.
     */
    public static <T> T getOrNull(int intValue, java.util.List<? extends T> list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, intValue);
    }

    public static <T> T getOrNull(java.util.List<? extends T> list, int intValue) {
        return kotlin.collections.CollectionsKt.getOrNull(list, intValue);
    }
}
