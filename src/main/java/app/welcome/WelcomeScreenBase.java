package app.welcome;

import app.base.BasePresenter;

public final class WelcomeScreenBase extends BasePresenter {

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
