package app.factories;

import android.view.View;

import app.view.Optional;
import kotlin.jvm.internal.Intrinsics;

/**
 * Finishes a pending emitter from a click. Mode 0 passes an empty Optional, and any other mode
 * calls b() without a value.
 */
public final class EmitterClickListener implements View.OnClickListener {

    public final io.reactivex.j_2 emitter;

    public final int mode;

    public EmitterClickListener(io.reactivex.j_2 emitter, int i) {
        this.mode = i;
        this.emitter = emitter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                io.reactivex.j_2 emitter = this.emitter;
                Intrinsics.checkNotNullParameter(emitter, "$emitter");
                ((io.reactivex.internal.operators.maybe.c_2) emitter).d(new Optional(null));
                return;
            default:
                io.reactivex.j_2 emitter2 = this.emitter;
                Intrinsics.checkNotNullParameter(emitter2, "$emitter");
                ((io.reactivex.internal.operators.maybe.c_2) emitter2).b();
                return;
        }
    }
}
