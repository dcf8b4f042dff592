/*
 * View click listener that completes a Single by emitting the fixed result code 2.
 */
package app.checkin;

import android.view.View;

import io.reactivex.SingleEmitter;

public final class EmitOnClickListener implements View.OnClickListener {
    public final SingleEmitter emitter;
    /**
     * A Single delivers only once, so later clicks emit nothing further.
     */
    public final int resultCode = 2;

    public EmitOnClickListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onClick(View view) {
        SingleEmitter singleEmitter = this.emitter;
        singleEmitter.onSuccess(Integer.valueOf(this.resultCode));
    }
}
