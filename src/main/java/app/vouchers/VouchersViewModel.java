package app.vouchers;

import app.checkin.LoadingManager;


import app.base.BasePresenter;
import kotlin.jvm.functions.Function1;
import checks.RuntimeChecks;
import data.SdkHelper;

/**
 * Presenter for the vouchers screen. The redeem click uses its SDK helper and loading manager, and
 * both are rejected when null.
 */
public final class VouchersViewModel extends BasePresenter {
    public final SdkHelper sdkHelper;
    public final LoadingManager loadingManager;

    public VouchersViewModel(SdkHelper sdkHelper, LoadingManager loadingManager) {
        super();
        RuntimeChecks.checkParameterNotNull(sdkHelper, "sdkHelper");
        RuntimeChecks.checkParameterNotNull(loadingManager, "loadingManager");
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
    }

    /**
     * Runs the view action now, or once a view attaches (runWhenAttached under the name the
     * result handlers use).
     */
    public final void postAction(Function1 action) {
        runWhenAttached(action);
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
