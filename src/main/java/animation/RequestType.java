package animation;

/**
 * Helpers for enum values kept as int codes, where code 1 is the first constant, 2 the second and
 * so on; code 0 stands for null.
 */
public final class RequestType {
    private RequestType() {
    }

    /** The codes of an enum with {@code count} constants, in declaration order: 1 to count. */
    public static int[] values(int count) {
        int[] codes = new int[count];
        for (int i = 0; i < count; i++) {
            codes[i] = i + 1;
        }
        return codes;
    }

    /** The position of the constant with this code; a 0 (null) code throws. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException("No enum constant for code 0");
        }
        return code - 1;
    }

    /** The position of the constant with this code, as {@link #ordinal}. */
    public static int fromCode(int code) {
        return ordinal(code);
    }

    /** The position of the constant with this code, as {@link #ordinal}. */
    public static int indexOf(int code) {
        return ordinal(code);
    }
}
