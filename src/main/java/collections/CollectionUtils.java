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

    public static <T> java.util.ArrayList<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        return new java.util.ArrayList<>(kotlin.collections.CollectionsKt.flatten(iterable));
    }

    /** Adds the elements to the destination. */
    public static <T> boolean addAll(Iterable<? extends T> elements, java.util.Collection<? super T> destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
