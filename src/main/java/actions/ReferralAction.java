package actions;

import app.pepper.support.TabPrefWriter;
import home.HomePresenter;
import io.reactivex.functions.Action;

/**
 * Runs when the home screen's referral claim ends, whether it succeeded or failed (kind 26): the
 * stored referral code is dropped, so it is not claimed again.
 */
public final class ReferralAction implements Action {
    public final int kind;
    public final HomePresenter presenter;

    public ReferralAction(int kind, HomePresenter presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        new TabPrefWriter(presenter.storageHelper, 2).run();
    }
}
