/*
 * Cancellable that releases one of a SquareCardObtainer's pending emitters: kind 0 clears
 * cardEmitter, and any other kind clears verificationEmitter.
 */
package app.payment.cards;

import io.reactivex.functions.Cancellable;

import java.lang.ref.Reference;

public final class ReferenceClearer implements Cancellable {
  public final int kind;
  public final SquareCardObtainer obtainer;

  public ReferenceClearer(SquareCardObtainer squareCardObtainer0, int v) {
    this.kind = v;
    this.obtainer = squareCardObtainer0;
  }

  @Override
  public final void cancel() {
    switch(this.kind) {
      case 0: {
        // The reference is cleared and the field nulled, so obtain no longer sees a request in
        // progress.
        Reference reference0 = this.obtainer.cardEmitter;
        if(reference0 != null) {
          reference0.clear();
        }
        this.obtainer.cardEmitter = null;
        return;
      }
      default: {
        Reference reference1 = this.obtainer.verificationEmitter;
        if(reference1 != null) {
          reference1.clear();
        }
        this.obtainer.verificationEmitter = null;
      }
    }
  }
}
