package collections;

/** The first commit's name for the static helpers of {@link kotlin.collections.ArraysKt}; each member hands on to it. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * ArraysKt.joinToString in its defaults form: each set bit of defaultsMask (1 separator, 2
     * prefix, 4 postfix, 8 limit, 16 truncated) takes that argument's default (", ", "", "", -1,
     * "..."); transform gives each element's text.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Object[] array, CharSequence separator, kotlin.jvm.functions.Function1 transform, int defaultsMask) {
        CharSequence sep = (defaultsMask & 1) != 0 || separator == null ? ", " : separator;
        return kotlin.collections.ArraysKt.joinToString(array, sep, "", "", -1, "...", transform);
    }

    public static <T> java.util.List<T> asList(T[] ts) {
        return kotlin.collections.ArraysKt.asList(ts);
    }

    public static java.util.List<Byte> asList(byte[] bytes) {
        return kotlin.collections.ArraysKt.asList(bytes);
    }

    public static java.util.List<Short> asList(short[] shorts) {
        return kotlin.collections.ArraysKt.asList(shorts);
    }

    public static java.util.List<Integer> asList(int[] ints) {
        return kotlin.collections.ArraysKt.asList(ints);
    }

    public static java.util.List<Long> asList(long[] longs) {
        return kotlin.collections.ArraysKt.asList(longs);
    }

    public static java.util.List<Float> asList(float[] floats) {
        return kotlin.collections.ArraysKt.asList(floats);
    }

    public static java.util.List<Double> asList(double[] doubles) {
        return kotlin.collections.ArraysKt.asList(doubles);
    }

    public static java.util.List<Boolean> asList(boolean[] booleans) {
        return kotlin.collections.ArraysKt.asList(booleans);
    }

    public static java.util.List<Character> asList(char[] chars) {
        return kotlin.collections.ArraysKt.asList(chars);
    }

    public static <T> java.util.List<T> filterNotNull(T[] ts) {
        return kotlin.collections.ArraysKt.filterNotNull(ts);
    }
}
