/*
 * Completion action for the presenter. Case 0 hands the verified action to runWhenAttached; any
 * other index resets countdown to 0, which is the only value the resend click accepts.
 */
package app.credential;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ResetStateAction implements Action {
    public final int index;
    public final SecondaryCredentialPresenter presenter;

    public ResetStateAction(SecondaryCredentialPresenter secondaryCredentialPresenter, int i) {
        this.index = i;
        this.presenter = secondaryCredentialPresenter;
    }

    @Override
    public final void run() {
        int i = this.index;
        SecondaryCredentialPresenter secondaryCredentialPresenter = this.presenter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(secondaryCredentialPresenter, "this$0");
                // Used after the code is verified and the user has been reloaded.
                secondaryCredentialPresenter.runWhenAttached(EventMapper.VERIFIED_ACTION);
                return;
            default:
                Intrinsics.checkNotNullParameter(secondaryCredentialPresenter, "this$0");
                secondaryCredentialPresenter.countdown.onNext(0);
                return;
        }
    }
}
