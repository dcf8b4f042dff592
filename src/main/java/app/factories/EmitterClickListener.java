/*
 * Ends an RxJava Maybe when a view is clicked: mode 0 emits success with an Optional holding null,
 * and any other mode completes with no value.
 */
package app.factories;

import android.view.View;

import app.view.Optional;
import kotlin.jvm.internal.Intrinsics;

public final class EmitterClickListener implements View.OnClickListener {

    public final io.reactivex.MaybeEmitter emitter;

    public final int mode;

    public EmitterClickListener(io.reactivex.MaybeEmitter emitter, int i) {
        this.mode = i;
        this.emitter = emitter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A subscriber sees the two outcomes differently: onSuccess delivers a value, onComplete
        // ends the Maybe empty, and a Maybe acts only on the first terminal signal it receives.
        switch (this.mode) {
            case 0:
                io.reactivex.MaybeEmitter emitter = this.emitter;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                emitter.onSuccess(new Optional(null));
                return;
            default:
                io.reactivex.MaybeEmitter emitter2 = this.emitter;
                Intrinsics.checkNotNullParameter(emitter2, "$emitter");
                emitter2.onComplete();
                return;
        }
    }
}
