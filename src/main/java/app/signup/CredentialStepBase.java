package app.signup;

import app.base.BasePresenter;

/**
 * Base presenter for sign-up steps that react to a pending credential.
 */
public abstract class CredentialStepBase extends BasePresenter {
    public abstract void onCredentialReceived(String pendingCredential);

    /**
     * The date of birth step hands over the chosen date as yyyy-MM-dd. Steps that do not collect a
     * date of birth ignore it.
     */
    public void onDobCaptured(String dob) {
    }
}
