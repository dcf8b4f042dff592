package app.welcome;

import app.base.BasePresenter;

public final class WelcomeScreenBase extends BasePresenter {
}
