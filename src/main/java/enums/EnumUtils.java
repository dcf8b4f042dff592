package enums;

import animation.RequestType;

/** Enum values kept as int codes; see {@link RequestType}, which this call uses. */
public final class EnumUtils {
    private EnumUtils() {
    }

    public static int ordinal(int code) {
        return RequestType.ordinal(code);
    }
}
