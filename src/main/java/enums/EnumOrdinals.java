package enums;

import animation.RequestType;

/** Enum values kept as int codes; see {@link RequestType}, which these calls use. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int[] values(int count) {
        return RequestType.values(count);
    }

    public static int ordinal(int code) {
        return RequestType.ordinal(code);
    }
}
