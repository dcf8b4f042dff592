/*
 * Turns a dialog button click into the single Boolean answer of an RxJava SingleEmitter. Actions
 * 0, 2, 4, 6 and 8 answer true; actions 1, 3, 5, 7 and any other number answer false. The listener
 * holds no other state, so the same emitter can be shared by two listeners, one per answer.
 */
package app.checkout3;

import android.view.View;

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;

import app.pat.StartOrderInputDialog;


import io.reactivex.SingleEmitter;


public final class EmitterClickListener implements View.OnClickListener {
    public final int action;
    /**
     * A SingleEmitter takes one result: an onSuccess after the first is ignored, so only the first
     * click on either button counts.
     */
    public final SingleEmitter emitter;

    public EmitterClickListener(SingleEmitter emitter, int i) {
        this.action = i;
        this.emitter = emitter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int requestCode = CheckoutFragment.requestCode;
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.TRUE);
                return;
            }
            case 1: {
                int requestCode = CheckoutFragment.requestCode;
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.FALSE);
                return;
            }
            case 2: {
                int unset = SignUpActivity.UNSET;
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.TRUE);
                return;
            }
            case 3: {
                int unset = SignUpActivity.UNSET;
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.FALSE);
                return;
            }
            case 4: {
                BillMainActivity.Companion companion = BillMainActivity.Companion;
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.TRUE);
                return;
            }
            case 5: {
                BillMainActivity.Companion companion = BillMainActivity.Companion;
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.FALSE);
                return;
            }
            case 6:
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.TRUE);
                return;
            case 7:
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.FALSE);
                return;
            case 8: {
                StartOrderInputDialog.Companion companion = StartOrderInputDialog.Companion;
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.TRUE);
                return;
            }
            // Any action outside 0 to 8 answers false.
            default: {
                StartOrderInputDialog.Companion companion = StartOrderInputDialog.Companion;
                ((io.reactivex.SingleEmitter) this.emitter).onSuccess(Boolean.FALSE);
                return;
            }
        }
    }
}
