package app.checkin;

import java.util.Iterator;

import io.reactivex.SingleEmitter;
import io.reactivex.functions.Cancellable;
import kotlin.Pair;

/**
 * Drops the pending permission requests of one emitter when its subscription is cancelled, so a
 * cancelled subscriber is not answered later. kind names the call site.
 */
public final class PermissionRequestCancellable implements Cancellable {
    public final PermissionRequestManager manager;
    public final int kind;
    public final SingleEmitter emitter;

    public PermissionRequestCancellable(PermissionRequestManager manager, int kind, SingleEmitter emitter) {
        this.manager = manager;
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public void cancel() {
        Iterator<Pair> pending = (Iterator) manager.pendingRequests.iterator();
        while (pending.hasNext()) {
            if (pending.next().getSecond() == emitter) {
                pending.remove();
            }
        }
    }
}
