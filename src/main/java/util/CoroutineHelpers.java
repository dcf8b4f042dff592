package util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The coroutine builders of kotlinx.coroutines in the form the Java callers use them. */
public final class CoroutineHelpers {

    private CoroutineHelpers() {
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Parallelism must be positive, as for CoroutineDispatcher.limitedParallelism. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    /** Runs block on context and blocks the calling thread until its result is ready. */
    public static Object blockOn(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * launch(context, start, block) in scope. A null context is the empty one; bit 2 of mask
     * marks start as left out (DEFAULT), as in Kotlin's default-argument calls.
     */
    public static Job launchIn(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart mode = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, mode, block);
    }

    /**
     * Hands an element that was not delivered to its onUndeliveredElement callback; the callback's
     * exception comes back (joined to undeliveredException when that is given), or null.
     */
    public static Throwable callUndeliveredElementCatchingException(kotlin.jvm.functions.Function1 onUndeliveredElement,
            Object element, kotlinx.coroutines.internal.UndeliveredElementException undeliveredException) {
        return kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException(
                onUndeliveredElement, element, undeliveredException);
    }

    /** Reports an exception to the context's CoroutineExceptionHandler, else to the thread's. */
    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
