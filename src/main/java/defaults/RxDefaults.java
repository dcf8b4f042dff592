package defaults;

import app.checkin.NoOpAction;

/** The first commit's name for RxJava's shared do-nothing callbacks (Functions.emptyConsumer, EMPTY_ACTION). */
public final class RxDefaults {
    public static final io.reactivex.internal.functions.c_2 emptyConsumer = new io.reactivex.internal.functions.c_2();
    public static final NoOpAction emptyAction = new NoOpAction();

    private RxDefaults() {
    }
}
