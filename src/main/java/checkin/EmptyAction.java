package checkin;

import io.reactivex.functions.Action;

/** The first commit's name for RxJava's empty action (Functions.EMPTY_ACTION): it does nothing. */
public final class EmptyAction implements Action {
    @Override
    public void run() {
    }
}
