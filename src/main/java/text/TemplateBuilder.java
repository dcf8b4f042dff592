package text;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Shared string building and checked calls of Kotlin functions. */
public final class TemplateBuilder {

    private TemplateBuilder() {
    }

    /** The parts' texts joined with nothing between them. */
    public static String concat(Object... parts) {
        return builderOf(parts).toString();
    }

    public static StringBuilder builderOf(Object... parts) {
        StringBuilder sb = new StringBuilder();
        append(sb, parts);
        return sb;
    }

    public static void append(StringBuilder sb, Object... parts) {
        for (Object part : parts) {
            sb.append(part);
        }
    }

    /** Appends the last value and the closing text, for toString of a value class. */
    public static String build(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    /** Calls function with p0 after checking that neither is null; the names go in the message. */
    public static Object invokeChecked(Function1 function, String functionName, Object p0, String p0Name, Object arg) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(p0, p0Name);
        return function.invoke(arg);
    }

    public static Object invokeChecked(Function2 function, String functionName, Object p0, String p0Name, Object p1,
            String p1Name, Object arg0, Object arg1) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(p0, p0Name);
        Intrinsics.checkNotNullParameter(p1, p1Name);
        return function.invoke(arg0, arg1);
    }
}
