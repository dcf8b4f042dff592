/*
 * Presenter for the onboarding screen that holds the services its actions use; the Google sign-in
 * click handler reads googleLoginManager and adds its subscription to this presenter's
 * disposables.
 */
package app.onboarding;

import app.base.BasePresenter;

import app.checkin.GoogleSignInResultHandler;
import app.checkin.LoadingManager;
import app.checkin.SessionIdProvider;

import app.pepper.support.PepperRepository;
import app.debugconfig.RuntimeChecks;
import app.checkin.ResourceManager;

public final class OnboardingViewModel extends BasePresenter {
    public final GoogleSignInResultHandler googleLoginManager;
    public final SessionIdProvider instanceIdManager;
    public final LoadingManager loadingManager;
    /**
     * Also backs getContext, which reads this manager's context field directly.
     */
    public final ResourceManager resourceManager;
    public final PepperRepository sdkHelper;

    public OnboardingViewModel(GoogleSignInResultHandler googleSignInResultHandler, PepperRepository pepperRepository, LoadingManager loadingManager, ResourceManager resourceManager, SessionIdProvider sessionIdProvider) {
        super();
        // Every dependency is checked before any field is set, and each check carries the name of
        // the field it fills, so a null fails under that field's name.
        RuntimeChecks.checkNotNullParameter(googleSignInResultHandler, "googleLoginManager");
        RuntimeChecks.checkNotNullParameter(pepperRepository, "sdkHelper");
        RuntimeChecks.checkNotNullParameter(loadingManager, "loadingManager");
        RuntimeChecks.checkNotNullParameter(resourceManager, "resourceManager");
        RuntimeChecks.checkNotNullParameter(sessionIdProvider, "instanceIdManager");
        this.googleLoginManager = googleSignInResultHandler;
        this.sdkHelper = pepperRepository;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.instanceIdManager = sessionIdProvider;
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }

    /** The context of the view model's resources, for its error texts. */
    public final android.content.Context getContext() {
        return resourceManager.context;
    }
}
