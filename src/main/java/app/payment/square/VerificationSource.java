/*
 * Starts one Square verification when a Single subscribes, in one of two forms chosen by
 * sourceType: 0 takes a String nonce, and any other value takes a Card whose id is used. Both
 * forms store the emitter in the authenticator's emitterRef, call startVerification, and then
 * install a VerificationCanceller so that disposal releases the reference.
 */
package app.payment.square;

import com.dorvono.peppersdk.model.cards.Card;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public final class VerificationSource implements SingleOnSubscribe {
    public final Serializable payload;
    public final int sourceType;
    public final double amount;
    public final SquareThreeDsAuthenticator authenticator;

    public VerificationSource(SquareThreeDsAuthenticator squareThreeDsAuthenticator, Serializable serializable, double d, int i) {
        this.sourceType = i;
        this.authenticator = squareThreeDsAuthenticator;
        this.payload = serializable;
        this.amount = d;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        int i = this.sourceType;
        Serializable serializable = this.payload;
        double d = this.amount;
        SquareThreeDsAuthenticator squareThreeDsAuthenticator = this.authenticator;
        switch (i) {
            case 0:
                String nonce = (String) serializable;
                // Stored before startVerification so that the later onActivityResult can find the
                // emitter. If startVerification throws, the canceller below is never set.
                squareThreeDsAuthenticator.emitterRef = new WeakReference(singleEmitter);
                squareThreeDsAuthenticator.startVerification(d, nonce);
                singleEmitter.setCancellable(new VerificationCanceller(squareThreeDsAuthenticator, 0));
                return;
            default:
                Card card = (Card) serializable;
                squareThreeDsAuthenticator.emitterRef = new WeakReference(singleEmitter);
                String strC = card.getCardId();
                squareThreeDsAuthenticator.startVerification(d, strC);
                singleEmitter.setCancellable(new VerificationCanceller(squareThreeDsAuthenticator, 1));
                return;
        }
    }
}
