package utils;

/** The first commit's name for the static helpers of {@link kotlin.collections.CollectionsKt}; each member hands on to it. */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T getItemAt(int index, java.util.List<? extends T> list) {
        return getItemAt(list, index);
    }

    public static <T> T getItemAt(java.util.List<? extends T> list, int intValue) {
        return kotlin.collections.CollectionsKt.getOrNull(list, intValue);
    }
}
