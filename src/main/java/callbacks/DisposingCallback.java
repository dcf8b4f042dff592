package callbacks;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

/**
 * Disposes a subscription when the stream it is attached to completes: the bill presenter ends its
 * order subscription once the bill is complete. kind tells the call site; each disposes the same way.
 */
public final class DisposingCallback implements Action {
    public final int kind;
    public final Disposable disposable;

    public DisposingCallback(int kind, Disposable disposable) {
        this.kind = kind;
        this.disposable = disposable;
    }

    @Override
    public void run() {
        disposable.dispose();
    }
}
