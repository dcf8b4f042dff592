package app.debug;

import app.base.BasePresenter;

/**
 * Presenter for DebugFragment. It adds nothing to BasePresenter.
 */
public final class DebugPresenter extends BasePresenter {
}
