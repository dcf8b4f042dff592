package com.google.android.gms.internal.measurement;

/**
 * Stand-in for com.google.android.gms.internal.measurement.LazyFactory, a library name that the
 * first commit's lines call: each member hands on to {@link kotlin.LazyKt}.
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> kotlin.Lazy<T> create(kotlin.jvm.functions.Function0<? extends T> function0) {
        return kotlin.LazyKt.lazy(function0);
    }
}
