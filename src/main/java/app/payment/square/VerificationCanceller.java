/*
 * A Cancellable that VerificationSource installs on a verification emitter. RxJava calls it when
 * the Single is disposed or its emitter delivers a success or error, and it then releases the
 * authenticator's emitter reference.
 */
package app.payment.square;

import io.reactivex.functions.Cancellable;

public final class VerificationCanceller implements Cancellable {
    public final SquareThreeDsAuthenticator target;
    public final int cancelType;

    public VerificationCanceller(SquareThreeDsAuthenticator squareThreeDsAuthenticator, int i) {
        this.cancelType = i;
        this.target = squareThreeDsAuthenticator;
    }

    @Override // io.reactivex.functions.Cancellable
    public final void cancel() {
        // Both cancelType values lead to the same release call, so the type VerificationSource
        // passes changes nothing here.
        switch (this.cancelType) {
            case 0:
                SquareThreeDsAuthenticator squareThreeDsAuthenticator = this.target;
                squareThreeDsAuthenticator.release();
                return;
            default:
                SquareThreeDsAuthenticator squareThreeDsAuthenticator2 = this.target;
                squareThreeDsAuthenticator2.release();
                return;
        }
    }
}
