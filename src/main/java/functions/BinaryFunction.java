package functions;

/** The first commit's name for Kotlin's two-argument function type ({@link kotlin.jvm.functions.Function2}). */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
