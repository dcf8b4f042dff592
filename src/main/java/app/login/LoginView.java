/*
 * Marker view type for the login screen; adds nothing to MvpView.
 */
package app.login;

import app.base.MvpView;

public interface LoginView extends MvpView {
}
