/*
 * View contract for the password reset screen, adding nothing to MvpView.
 */
package app.passwordreset;

import app.base.MvpView;

public interface PasswordResetView extends MvpView {

}
