package wk;

/** The first commit's name for the static helpers of {@link kotlin.collections.CollectionsKt}; each member hands on to it. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int intValue) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, intValue);
    }
}
