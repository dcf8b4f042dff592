package app.markdown;

import app.base.BasePresenter;

/**
 * Adds nothing to BasePresenter; injectIfNeeded supplies it as the fragment's presenter.
 */
public final class MarkdownViewModel extends BasePresenter {

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
