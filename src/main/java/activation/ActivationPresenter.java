package activation;

import app.base.BasePresenter;
import app.signup.CredentialStepBase;

/**
 * Presenter for the activation screen; it keeps the parent credential-step presenter that the
 * fragment uses to send the activation.
 */
public final class ActivationPresenter extends BasePresenter {

    public final CredentialStepBase parentPresenter;

    public ActivationPresenter(CredentialStepBase parentPresenter) {
        super();
        this.parentPresenter = parentPresenter;
    }

    /** Runs one of the activation screen's actions (a ScreenActions) on the screen once it is attached. */
    public final void dispatchAction(kotlin.jvm.functions.Function1 action) {
        runWhenAttached(action);
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
