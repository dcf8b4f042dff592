/*
 * Handles clicks on the login screen using an action code fixed at construction. Code 0 logs a
 * forgot-password event and asks the presenter to show a child dialog; any other code starts
 * attemptLogin on the fragment.
 */
package app.login;

import android.view.View;

import app.feature.SharedLambda;
import app.checkin.Analytics;
import common.Checks;

public final class LoginClickListener implements View.OnClickListener {
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int i) {
        this.action = i;
        this.fragment = loginFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                LoginFragment loginFragment = this.fragment;
                int defaultIndex = LoginFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(loginFragment, "this$0");
                Analytics.logEvent("Forgot_Password_Button_Tapped");
                ((LoginViewModel) loginFragment.getPresenter()).runWhenAttached(SharedLambda.SHOW_CHILD_DIALOG);
                return;
            }
            // Every action other than 0 lands here. LoginFragment passes 1 for the login button.
            default: {
                LoginFragment loginFragment = this.fragment;
                int defaultIndex = LoginFragment.DEFAULT_INDEX;
                Checks.checkNotNullParameter(loginFragment, "this$0");
                loginFragment.attemptLogin();
                return;
            }
        }
    }
}
