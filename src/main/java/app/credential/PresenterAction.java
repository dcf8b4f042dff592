package app.credential;

import io.reactivex.functions.Action;

/**
 * Completion actions of the add-credential presenter. Kind 1: the resend countdown is over, so the
 * seconds left are set to 0, which enables resending.
 */
public final class PresenterAction implements Action {
    public final SecondaryCredentialPresenter owner;
    public final int kind;

    public PresenterAction(SecondaryCredentialPresenter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                this.owner.countdown.onNext(0);
                return;
            default:
                throw new IllegalStateException("No completion action of kind " + this.kind);
        }
    }
}
