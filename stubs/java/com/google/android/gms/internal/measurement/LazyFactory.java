package com.google.android.gms.internal.measurement;

/**
 * Stand-in for com.google.android.gms.internal.measurement.LazyFactory, a library name that the
 * first commit's lines call: each member hands on to {@link kotlin.LazyKt} (its lazy values held as
 * {@link lazy2.KotlinLazyValue}).
 */
public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> lazy2.KotlinLazyValue<T> create(kotlin.jvm.functions.Function0<? extends T> function0) {
        return new lazy2.KotlinLazyValue<>(kotlin.LazyKt.lazy(function0));
    }
}
