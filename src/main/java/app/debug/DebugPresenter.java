package app.debug;

import app.base.BasePresenter;

/**
 * Presenter for DebugFragment. It adds nothing to BasePresenter.
 */
public final class DebugPresenter extends BasePresenter {

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
