package runtime;

import io.reactivex.internal.functions.Functions;

/** RxJava's shared helper values, under the names the view observables read them by. */
public final class Helpers {
    /** A runnable that does nothing (RxJava's Functions.EMPTY_RUNNABLE). */
    public static final Runnable EMPTY_RUNNABLE = Functions.EMPTY_RUNNABLE;

    private Helpers() {
    }
}
