/*
 * Adapts a Kotlin no-argument function to an RxJava Action, so running the action invokes that
 * function and discards its result; kind selects a branch, and every branch makes the same single
 * call.
 */
package app.view;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Action {
    public final int kind;
    public final Function0 action;

    public ActionRunnable(Function0 expandClickCallback, int i) {
        this.kind = i;
        this.action = expandClickCallback;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return;
            default:
                this.action.invoke();
                return;
        }
    }
}
