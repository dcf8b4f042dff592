package text;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's String.format(format, *args) as the compiled code calls it. */
public final class FormatHelper {

    private FormatHelper() {
    }

    /** Formats with the first count arguments; message names the call for the null check. */
    public static String format(Object[] args, int count, String format, String message) {
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }
}
