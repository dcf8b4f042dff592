package talvefen;

import app.base.BasePresenter;
import app.checkin.BanManager;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.SessionIdProvider;
import app.checkout.PhoneValidator;
import app.pepper.support.PepperRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * State and collaborators for the verified-login screen. The fragment drives all requests through
 * the fields below.
 */
public final class TalveFenViewModel extends BasePresenter {

    /**
     * Mutable. The fragment sets it from its arguments or saved state. While it is null,
     * submissions are ignored and the body text has no emphasis.
     */
    public String credential;
    public final PhoneValidator credentialUtils;
    public final SessionIdProvider instanceIdManager;
    public final PepperRepository sdkHelper;
    public final ResourceHelper resourceManager;
    public final LoadingManager loadingManager;
    /**
     * Used for the check before login and again by AntiFraudAction after the labelled steps.
     */
    public final BanManager antiFraudManager;

    /**
     * Every collaborator is null-checked with its parameter name before the field is set.
     */
    public TalveFenViewModel(PepperRepository sdkHelper, SessionIdProvider instanceIdManager, ResourceHelper resourceManager, LoadingManager loadingManager, PhoneValidator credentialUtils, BanManager antiFraudManager) {
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(instanceIdManager, "instanceIdManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(credentialUtils, "credentialUtils");
        Intrinsics.checkNotNullParameter(antiFraudManager, "antiFraudManager");
        this.sdkHelper = sdkHelper;
        this.instanceIdManager = instanceIdManager;
        this.resourceManager = resourceManager;
        this.loadingManager = loadingManager;
        this.credentialUtils = credentialUtils;
        this.antiFraudManager = antiFraudManager;
    }

}
