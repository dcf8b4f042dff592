/*
 * Presenter for the consent screen. It holds the repository, loading manager and resource manager
 * that ConsentClickListener uses to send the consent update, and it restores no state.
 */
package bindings;

import app.base.BasePresenter;
import app.checkin.LoadingManager;
import app.pepper.support.PepperRepository;
import app.checkin.ResourceManager;

public final class ConsentPresenter extends BasePresenter {
    /**
     * ConsentClickListener calls updateUserDetails on this repository.
     */
    public final PepperRepository sdkHelper;
    public final LoadingManager loadingManager;
    public final ResourceManager resourceManager;

    public ConsentPresenter(PepperRepository repository, LoadingManager loadingManager, ResourceManager resourceManager) {
        this.sdkHelper = repository;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
