/*
 * Dismisses the held dialog when an RxJava subscription is cancelled. Every mode value leads to
 * the same dismiss call.
 */
package app.checkin;

import android.app.Dialog;
import io.reactivex.functions.Cancellable;

public final class DismissCancellable implements Cancellable {

    public final int mode;
    public final Dialog dialog;

    public DismissCancellable(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void cancel() {
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                break;

            default:
                this.dialog.dismiss();
                break;
        }
    }
}
