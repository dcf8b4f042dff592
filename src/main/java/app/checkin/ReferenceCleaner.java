/*
 * A Cancellable that, when run, releases one of a CardinalSetupManager's emitter references: kind
 * 0 releases sessionRef, and any other kind releases emitterRef.
 */
package app.checkin;

import java.lang.ref.Reference;
import app.debugconfig.Checks;

public final class ReferenceCleaner implements io.reactivex.functions.Cancellable {
    public final int kind;
    public final CardinalSetupManager owner;

    public ReferenceCleaner(CardinalSetupManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void cancel() {
        int kind = this.kind;
        CardinalSetupManager owner = this.owner;
        // Clearing first empties the Reference object itself for anyone still holding it. Nulling
        // the field afterwards makes later lookups, such as the one in PaymentValidateReceiver,
        // stop at their null check.
        switch (kind) {
            case 0: 
                Checks.checkNotNull(owner, "this$0");
                Reference sessionRef = owner.sessionRef;
                if (sessionRef != null) {
                    sessionRef.clear();
                }
                owner.sessionRef = null;
                return;
            default: 
                Checks.checkNotNull(owner, "this$0");
                Reference emitterRef = owner.emitterRef;
                if (emitterRef != null) {
                    emitterRef.clear();
                }
                owner.emitterRef = null;
                return;
        }
    }
}
