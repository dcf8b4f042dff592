package locals;

/** The first commit's name for the static helpers of {@link androidx.compose.runtime.CompositionLocalKt}; each member hands on to it. */
public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static <T> androidx.compose.runtime.ProvidableCompositionLocal<T> localOf(kotlin.jvm.functions.Function0<? extends T> function0) {
        return androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(function0);
    }
}
