package collections;

/** The first commit's name for the static helpers of {@link kotlin.collections.CollectionsKt}; each member hands on to it. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int intValue) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, intValue);
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int intValue) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, intValue);
    }

    public static <T> java.util.List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        return kotlin.collections.CollectionsKt.flatten(iterable);
    }
}
