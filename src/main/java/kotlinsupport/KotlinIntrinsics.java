package kotlinsupport;

/** The first commit's name for the static helpers of {@link kotlin.collections.CollectionsKt}, {@link kotlin.jvm.internal.Intrinsics}; each member hands on to it. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static void throwCountOverflow() {
        kotlin.collections.CollectionsKt.throwCountOverflow();
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static void checkNotNullParameter(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, text);
    }

    public static void checkNotNullExpressionValue(Object value, String text) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static void throwUninitializedPropertyAccessException(String text) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(text);
    }
}
