package hl;

/**
 * The first commit's name for a no-argument callback (Kotlin's Function0), as the variant picker's
 * expand-icon callback is typed.
 */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
}
