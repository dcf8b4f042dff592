package app.markdown;

import app.base.BasePresenter;

/**
 * Adds nothing to BasePresenter; injectIfNeeded supplies it as the fragment's presenter.
 */
public final class MarkdownViewModel extends BasePresenter {
}
