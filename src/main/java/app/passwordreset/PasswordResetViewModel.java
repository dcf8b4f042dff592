package app.passwordreset;

import app.base.BasePresenter;
import app.checkout.PhoneValidator;
import app.checkin.BanManager;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.SessionIdProvider;
import app.checkin.TenantConfig;
import data.SdkHelper;

/**
 * Holds the dependencies of the reset flows; the fragment reads instanceIdManager and
 * antiFraudManager directly.
 */
public final class PasswordResetViewModel extends BasePresenter {
    public final SdkHelper sdkHelper;
    public final LoadingManager loadingManager;
    public final PhoneValidator credentialUtils;
    public final BanManager antiFraudManager;
    public final ResourceHelper resourceManager;
    public final TenantConfig configDataManager;
    public final SessionIdProvider instanceIdManager;

    /**
     * Written by the fragment's resetCredential before each request is built.
     */
    public String credential;

    public PasswordResetViewModel(
            SdkHelper sdkHelper,
            LoadingManager loadingManager,
            PhoneValidator credentialUtils,
            BanManager antiFraudManager,
            ResourceHelper resourceManager,
            TenantConfig tenantConfig,
            SessionIdProvider instanceIdManager
    ) {
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.credentialUtils = credentialUtils;
        this.antiFraudManager = antiFraudManager;
        this.resourceManager = resourceManager;
        // The tenantConfig argument is stored under the name configDataManager.
        configDataManager = tenantConfig;
        this.instanceIdManager = instanceIdManager;
    }

    /** Runs the action on the screen once it is attached, as the reset steps' answers do. */
    /** The context of the view model's resources, for its error texts. */
    public final android.content.Context getContext() {
        return resourceManager.context;
    }

    public final void postEvent(kotlin.jvm.functions.Function1 action) {
        runWhenAttached(action);
    }

    /** The name the reset screen's step checks call; the same as postEvent. */
    public final void emit(kotlin.jvm.functions.Function1 action) {
        runWhenAttached(action);
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
