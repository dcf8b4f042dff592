package com.google.android.gms.internal.measurement;

/**
 * Stand-in for com.google.android.gms.internal.measurement.LazyHelper, a library name that the
 * first commit's lines call: each member hands on to {@link kotlin.LazyKt}.
 */
public final class LazyHelper {
    private LazyHelper() {
    }

    public static <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> function0) {
        return kotlin.LazyKt.lazy(function0);
    }
}
