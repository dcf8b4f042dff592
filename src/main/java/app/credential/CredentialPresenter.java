/*
 * Presenter contract for the credential screen: validate and submit a credential.
 */
package app.credential;

import app.base.BasePresenter;

public abstract class CredentialPresenter extends BasePresenter {

    public abstract boolean isValid(String credential);

    public abstract void submit(String credential);

}
