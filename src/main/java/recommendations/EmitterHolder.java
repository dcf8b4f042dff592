/*
 * Carries the Maybe emitter from ClickListener into the sheet it shows.
 */
package recommendations;

import io.reactivex.MaybeEmitter;

public final class EmitterHolder {
    public final MaybeEmitter emitter;

    public EmitterHolder(MaybeEmitter emitter) {
        this.emitter = emitter;
    }
}
