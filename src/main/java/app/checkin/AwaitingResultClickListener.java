/*
 * Dialog button listener that passes a click to CheckInController.requestLocationPermission,
 * together with the shared awaiting-result flag and the Single's emitter. Both action types make
 * the same call with the same arguments.
 */
package app.checkin;

import android.view.View;

import io.reactivex.SingleEmitter;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AwaitingResultClickListener implements View.OnClickListener {

    /**
     * The same flag object that CheckInLocationSource gives to the dialog's dismiss callback, so
     * the two share its state.
     */
    public final AtomicBoolean awaitingResult;
    public final int alternateIndex;
    public final int buttonIndex;
    public final SingleEmitter emitter;
    public final CheckInController owner;
    public final int actionType;

    @Override
    public final void onClick(View view) {
        int alternateIndex = this.alternateIndex;
        int buttonIndex = this.buttonIndex;
        SingleEmitter emitter = this.emitter;
        AtomicBoolean awaitingResult = this.awaitingResult;
        CheckInController owner = this.owner;
        switch(this.actionType){
            case 0:
                CheckInController.requestLocationPermission(owner, awaitingResult, emitter, buttonIndex, alternateIndex);
                return;
            default:
                CheckInController.requestLocationPermission(owner, awaitingResult, emitter, buttonIndex, alternateIndex);
                return;
        }
    }

    public AwaitingResultClickListener(CheckInController owner, AtomicBoolean awaitingResult, SingleEmitter emitter, int actionType) {
        super();
        this.actionType = actionType;
        this.owner = owner;
        this.awaitingResult = awaitingResult;
        this.emitter = emitter;
        // The two indices are fixed at 0 and 1 for every instance; only actionType comes from the
        // caller.
        this.buttonIndex = 0;
        this.alternateIndex = 1;
    }
}
