package app.credential;

import app.base.MvpView;

/**
 * View contract for the credential screen: MvpView and the screen's view binding.
 */
public interface CredentialView extends MvpView {
    androidx.viewbinding.ViewBinding getBinding();

}
