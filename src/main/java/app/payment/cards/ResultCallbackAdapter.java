/*
 * Bridges Square SDK callbacks to RxJava emitters, with kind choosing how emitter and owner are
 * cast. Kind 0 treats the result as a card entry result for a MaybeEmitter and then releases the
 * owning SquareCardObtainer's cardEmitter. Every other kind treats it as a buyer verification
 * result for a SingleEmitter. After verification, kind 1 releases the owner's verificationEmitter,
 * and any other kind releases the owner as a SquareThreeDsAuthenticator.
 */
package app.payment.cards;

import com.dorvono.peppersdk.model.error.PepperError;

import java.lang.ref.Reference;

import app.payment.square.SquareThreeDsAuthenticator;

import sqip.BuyerVerificationResult;
import sqip.Callback;
import sqip.CardDetails;
import sqip.CardEntryActivityResult;
import checks.NullChecks;

public final class ResultCallbackAdapter implements Callback {
  public final int kind;
  public final Object emitter;
  public final Object owner;

  public ResultCallbackAdapter(Object object0, int v, Object object1) {
    this.kind = v;
    this.emitter = object0;
    this.owner = object1;
  }

  public final void handleVerificationResult(BuyerVerificationResult result) {
    NullChecks.checkParameter(result, "result");
    // An error becomes a PepperError carrying the SDK message, and success emits the verification
    // token; a result that is neither emits nothing, but the owner is still released.
    if(result.isError()) {
      ((io.reactivex.SingleEmitter)this.emitter).onError(new PepperError(result.getErrorValue().getMessage()));
    }
    else if(result.isSuccess()) {
      ((io.reactivex.SingleEmitter)this.emitter).onSuccess(result.getSuccessValue().getVerificationToken());
    }
    if(this.kind == 1) {
      SquareCardObtainer squareCardObtainer0 = (SquareCardObtainer)this.owner;
      Reference reference1 = squareCardObtainer0.verificationEmitter;
      if(reference1 != null) {
        reference1.clear();
      }
      squareCardObtainer0.verificationEmitter = null;
      return;
    }
    ((SquareThreeDsAuthenticator)this.owner).release();
  }

  @Override  // sqip.Callback
  public final void onResult(Object object0) {
    switch(this.kind) {
      case 0: {
        CardEntryActivityResult cardEntryActivityResult0 = (CardEntryActivityResult)object0;
        NullChecks.checkParameter(cardEntryActivityResult0, "result");
        if(cardEntryActivityResult0.isCanceled()) {
          ((io.reactivex.MaybeEmitter)this.emitter).onComplete();
        }
        else if(cardEntryActivityResult0.isSuccess()) {
          CardDetails object1 = cardEntryActivityResult0.getSuccessValue();
          ((io.reactivex.MaybeEmitter)this.emitter).onSuccess(object1);
        }
        // Runs after a canceled, successful or other result alike, so the obtainer is free for
        // another obtain whatever the outcome.
        SquareCardObtainer squareCardObtainer0 = (SquareCardObtainer)this.owner;
        Reference reference0 = squareCardObtainer0.cardEmitter;
        if(reference0 != null) {
          reference0.clear();
        }
        squareCardObtainer0.cardEmitter = null;
        return;
      }
      default: {
        handleVerificationResult((BuyerVerificationResult)object0);
      }
    }
  }
}
