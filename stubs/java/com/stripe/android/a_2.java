package com.stripe.android;

/**
 * Stand-in for com.stripe.android.a_2, a class of static helpers that R8 moved into the Stripe
 * package under a minified name: i checks a three-argument function and its named arguments for
 * null (as Kotlin's parameter checks do) and calls it, j joins a text and a number. They hand on
 * to {@link kotlin.jvm.internal.Intrinsics} and {@link StringBuilder}.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object i(kotlin.jvm.functions.Function3 function, String functionName, Object p0, String p0Name,
            Object p1, String p1Name, Object p2, String p2Name, Object arg0, Object arg1, Object arg2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function, functionName);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p0, p0Name);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, p1Name);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p2, p2Name);
        return function.invoke(arg0, arg1, arg2);
    }

    public static String j(String text, int number) {
        return new StringBuilder().append(text).append(number).toString();
    }
}
