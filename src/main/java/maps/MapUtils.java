package maps;

/** The first commit's name for the static helpers of {@link kotlin.collections.MapsKt}; each member hands on to it. */
public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> java.util.Map<K, V> toMap(Iterable<? extends kotlin.Pair<? extends K, ? extends V>> iterable) {
        return kotlin.collections.MapsKt.toMap(iterable);
    }

    public static <K, V> java.util.Map<K, V> toMap(kotlin.Pair<? extends K, ? extends V>[] pair) {
        return kotlin.collections.MapsKt.toMap(pair);
    }

    public static <K, V> java.util.Map<K, V> toMap(kotlin.sequences.Sequence<? extends kotlin.Pair<? extends K, ? extends V>> sequence) {
        return kotlin.collections.MapsKt.toMap(sequence);
    }

    public static <K, V> java.util.Map<K, V> toMap(java.util.Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMap(map);
    }
}
