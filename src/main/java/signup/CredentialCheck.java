package signup;

import kotlin.jvm.functions.Function1;

/** Whether a secondary credential as typed is valid for the tenant (email, phone or either). */
public final class CredentialCheck implements Function1<Object, Object> {
    public final SignUpSecondaryCredentialPresenter presenter;

    public CredentialCheck(SignUpSecondaryCredentialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object credential) {
        return presenter.phoneValidator.isValidInput((String) credential);
    }
}
