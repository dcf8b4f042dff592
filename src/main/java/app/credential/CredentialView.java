package app.credential;

import app.base.MvpView;

/**
 * View contract for the credential screen. It adds nothing beyond MvpView.
 */
public interface CredentialView extends MvpView {

}
