package app.results;

import app.checkin.IdleState;

import io.reactivex.SingleEmitter;

/**
 * What a dialog that answers a Single gives when it is closed without an answer. Kind 2 is the
 * check-in location picker (LocationPickerDialogSource): dismissed with no location chosen, it
 * answers IdleState, which the check-in flow turns into its "select a location" error.
 * pickAnother is whether the picker offered to pick another location.
 */
public final class DialogResultAction implements Runnable {
    public final SingleEmitter emitter;
    public final boolean pickAnother;
    public final int kind;

    public DialogResultAction(SingleEmitter emitter, boolean pickAnother, int kind) {
        this.emitter = emitter;
        this.pickAnother = pickAnother;
        this.kind = kind;
    }

    @Override
    public void run() {
        // After a location or "pick another" the emitter is already done, and the dismiss that
        // follows answers nothing.
        if (!emitter.isDisposed()) {
            emitter.onSuccess(IdleState.INSTANCE);
        }
    }
}
