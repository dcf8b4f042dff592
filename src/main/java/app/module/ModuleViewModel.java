package app.module;

import app.base.BasePresenter;

/**
 * Presenter with no members of its own; injected into ModuleDetailFragment.
 */
public final class ModuleViewModel extends BasePresenter {
    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
