package app.auth;

import app.base.BasePresenter;
import app.checkout.PhoneValidator;

/**
 * Presenter of the sign-in screens, holding the credential validation helper the component hands
 * in.
 */
public final class AuthPresenter extends BasePresenter {
    public final PhoneValidator credentialUtils;

    public AuthPresenter(PhoneValidator credentialUtils) {
        super();
        this.credentialUtils = credentialUtils;
    }
}
