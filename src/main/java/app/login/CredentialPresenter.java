package app.login;

import app.base.BasePresenter;
import app.checkin.LoadingManager;
import app.pepper.support.PepperRepository;

/**
 * The log-in screen's presenter as its pending-credential step uses it: an account that is not
 * activated yet can have its activation code sent again (through {@link #repository}, with a
 * progress shown by {@link #progressView}), after which {@link #onActivationCodeSent} goes on.
 * {@link LoginViewModel} is the one.
 */
public abstract class CredentialPresenter extends BasePresenter {
    public LoadingManager progressView;
    public PepperRepository repository;

    /** The activation code went to the credential: the user goes on to enter it. */
    public abstract void onActivationCodeSent(String pendingCredential);
}
