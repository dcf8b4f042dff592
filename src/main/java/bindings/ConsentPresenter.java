package bindings;

import app.base.BasePresenter;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.pepper.support.PepperRepository;

/**
 * Presenter for the consent screen. The click listener uses its repository, loading manager and
 * disposables to send the consent update.
 */
public final class ConsentPresenter extends BasePresenter {
    public final PepperRepository sdkHelper;
    public final LoadingManager loadingManager;
    public final ResourceHelper resourceManager;

    public ConsentPresenter(PepperRepository repository, LoadingManager loadingManager, ResourceHelper resourceManager) {
        this.sdkHelper = repository;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
