package app.module;

import app.base.BasePresenter;

/**
 * Presenter with no members of its own; injected into ModuleDetailFragment.
 */
public final class ModuleViewModel extends BasePresenter {
}
