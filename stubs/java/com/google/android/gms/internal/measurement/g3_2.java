package com.google.android.gms.internal.measurement;

/**
 * Stand-in for com.google.android.gms.internal.measurement.g3_2, a library name that the first
 * commit's lines call: each member hands on to {@link kotlin.LazyKt} (its lazy values held as {@link lazy2.KotlinLazyValue}), {@link kotlin.math.MathKt}
 * or RxJava's {@link io.reactivex.Single#create}.
 */
public final class g3_2 {
    private g3_2() {
    }

    public static <T> lazy2.KotlinLazyValue<T> G(kotlin.jvm.functions.Function0<? extends T> function0) {
        return new lazy2.KotlinLazyValue<>(kotlin.LazyKt.lazy(function0));
    }

    public static <T> lazy2.KotlinLazyValue<T> G(kotlin.LazyThreadSafetyMode lazyThreadSafetyMode, kotlin.jvm.functions.Function0<? extends T> function0) {
        return new lazy2.KotlinLazyValue<>(kotlin.LazyKt.lazy(lazyThreadSafetyMode, function0));
    }

    public static <T> lazy2.KotlinLazyValue<T> G(Object value, kotlin.jvm.functions.Function0<? extends T> function0) {
        return new lazy2.KotlinLazyValue<>(kotlin.LazyKt.lazy(value, function0));
    }

    public static int R(double doubleValue) {
        return kotlin.math.MathKt.roundToInt(doubleValue);
    }

    public static int R(float floatValue) {
        return kotlin.math.MathKt.roundToInt(floatValue);
    }

    public static int Q(double doubleValue) {
        return kotlin.math.MathKt.roundToInt(doubleValue);
    }

    public static int Q(float floatValue) {
        return kotlin.math.MathKt.roundToInt(floatValue);
    }

    /**
     * Single.create for a Play services task, after a null check of the task: the subscriber step
     * gets each emitter.
     */
    public static <T> io.reactivex.Single<T> j(Object task, kotlin.jvm.functions.Function1<Object, ?> onSubscribe) {
        java.util.Objects.requireNonNull(task, "task is null");
        return io.reactivex.Single.create(emitter -> onSubscribe.invoke(emitter));
    }
}
