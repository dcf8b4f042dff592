package collections;

/** The first commit's name for the static helpers of {@link kotlin.collections.CollectionsKt}; each member hands on to it. */
public final class MutableListUtils {
    private MutableListUtils() {
    }

    public static <T> void sortWith(java.util.List<T> list, java.util.Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
