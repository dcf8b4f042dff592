package app.enums;

/**
 * Enum values kept as int codes: code 1 is the first constant, 2 the second, and so on.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The position of the constant with this code; code 0 stands for null and throws. */
    public static int ordinal(int code) {
        if (code == 0) {
            throw new NullPointerException("No enum constant for code 0");
        }
        return code - 1;
    }
}
