package app.checkin;

import io.reactivex.functions.Action;

/** The first commit's name (in this package) for RxJava's empty action: it does nothing. */
public final class EmptyAction implements Action {
    @Override
    public void run() {
    }
}
