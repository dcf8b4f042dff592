package app.signup2;

import app.base.MvpView;

/**
 * Contract of the sign-up form screen: the label of the credential field the form asks for.
 */
public interface SignUpView extends MvpView {
    String getCredentialLabel();
}
