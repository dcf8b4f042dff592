/*
 * Presenter for the login screen. It holds the credential, config, anti-fraud, session, loading
 * and storage helpers that LoginFragment.attemptLogin and setupViews read directly. When an
 * activation code is sent, it opens sign-up once a view is attached. Saved state is ignored.
 */
package app.login;

import app.base.BasePresenter;
import app.checkout.PhoneValidator;
import app.pepper.support.StorageHelper;
import app.checkin.BanManager;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.SessionIdProvider;
import app.checkin.TenantConfig;
import android.os.Bundle;
import common.Checks;
import helpers.SdkHelper;

public final class LoginViewModel extends CredentialPresenter {
    public final BanManager antiFraudManager;
    public final TenantConfig configDataManager;
    public final PhoneValidator credentialUtils;
    public final SessionIdProvider instanceIdManager;
    public final LoadingManager loadingManager;
    public final ResourceHelper resourceManager;
    public final SdkHelper sdkHelper;
    public final StorageHelper storageHelper;

    /**
     * Each dependency is null-checked by name before assignment. loadingManager also becomes the
     * inherited progressView, and sdkHelper becomes the inherited repository.
     */
    public LoginViewModel(SdkHelper sdkHelper, StorageHelper storageHelper, LoadingManager loadingManager, PhoneValidator credentialUtils, ResourceHelper resourceManager, BanManager antiFraudManager, TenantConfig configDataManager, SessionIdProvider instanceIdManager) {
        Checks.checkNotNullParameter(sdkHelper, "sdkHelper");
        Checks.checkNotNullParameter(storageHelper, "storageHelper");
        Checks.checkNotNullParameter(loadingManager, "loadingManager");
        Checks.checkNotNullParameter(credentialUtils, "credentialUtils");
        Checks.checkNotNullParameter(resourceManager, "resourceManager");
        Checks.checkNotNullParameter(antiFraudManager, "antiFraudManager");
        Checks.checkNotNullParameter(configDataManager, "configDataManager");
        Checks.checkNotNullParameter(instanceIdManager, "instanceIdManager");
        this.sdkHelper = sdkHelper;
        this.storageHelper = storageHelper;
        this.loadingManager = loadingManager;
        this.credentialUtils = credentialUtils;
        this.resourceManager = resourceManager;
        this.antiFraudManager = antiFraudManager;
        this.configDataManager = configDataManager;
        this.instanceIdManager = instanceIdManager;
        this.progressView = loadingManager;
        this.repository = sdkHelper;
    }

    /** The sign-up flow opens at its activation step for the credential, where the code is entered. */
    @Override
    public final void onActivationCodeSent(String pendingCredential) {
        // The launch waits until a view is attached. That view is cast to a Fragment, and if its
        // activity is already gone, no sign-up screen opens.
        runWhenAttached(view -> {
            android.app.Activity activity = ((androidx.fragment.app.Fragment) view).getActivity();
            if (activity != null) {
                app.launch.SignUpLauncher.start(activity, pendingCredential);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The bundle is ignored, so nothing is restored here.
     */
    @Override
    public final void restoreState(Bundle state) {
    }
}
