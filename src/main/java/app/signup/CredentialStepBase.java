package app.signup;

import app.base.BasePresenter;

/**
 * Base presenter for sign-up steps that react to a pending credential.
 */
public abstract class CredentialStepBase extends BasePresenter {
    public abstract void onCredentialReceived(String pendingCredential);
}
