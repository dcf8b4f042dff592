package callbacks;

import app.checkout.PhoneValidator;

import kotlin.jvm.functions.Function2;

import signup.SignUpSecondaryCredentialPresenter;

/**
 * Two-value callbacks of presenters, picked by kind. Kind 14: the secondary-credential step's
 * check of the credential and its repeat: true when the credential is valid input and the repeat
 * matches it (the rule submit applies).
 */
public final class PresenterCallback implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;

    public PresenterCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 14: {
                PhoneValidator validator = ((SignUpSecondaryCredentialPresenter) owner).credentialUtils;
                String credential = (String) first;
                return Boolean.valueOf(validator.isValidInput(credential) && credential.equals(second));
            }
            default:
                throw new IllegalArgumentException("No presenter callback of kind " + kind);
        }
    }
}
