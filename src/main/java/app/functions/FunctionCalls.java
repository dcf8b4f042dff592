package app.functions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls a Kotlin function the way a compiled Kotlin lambda wrapper does: the function and the
 * argument are checked for null under their names first.
 */
public final class FunctionCalls {
    private FunctionCalls() {
    }

    public static Object invokeChecked(Function1 function, String functionName, Object argument, String argumentName, Object value) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(value);
    }
}
