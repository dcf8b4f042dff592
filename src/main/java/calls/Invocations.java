package calls;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls a Kotlin function after the null checks Kotlin makes on a lambda and its argument name.
 */
public final class Invocations {
    private Invocations() {
    }

    /** Checks the function is set, then calls it with the argument. */
    public static Object invokeChecked(Function1 function, String functionName, Object p0, String p0Name, Object arg) {
        Intrinsics.checkNotNullParameter(function, functionName);
        return function.invoke(arg);
    }
}
