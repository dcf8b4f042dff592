package suspension;

/**
 * The first commit's name for Kotlin's coroutine marker enum
 * ({@link kotlin.coroutines.intrinsics.CoroutineSingletons}), with the same constants. The marker a
 * suspending call returns is the library's own (IntrinsicsKt.getCOROUTINE_SUSPENDED()); these
 * constants only name it.
 */
public enum SuspendMarker {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
