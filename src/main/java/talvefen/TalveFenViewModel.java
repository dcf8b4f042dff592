/*
 * Presenter for the login screen that holds the credential being confirmed and the collaborators
 * the fragment reads directly. The fragment sets credential in onCreate and reads credentialUtils,
 * instanceIdManager and antiFraudManager in submitCredentials to build its reactive chains.
 * sendEvent is the view model's route back to the screen when the form check fails.
 */
package talvefen;

import app.base.BasePresenter;
import app.checkin.BanManager;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.SessionIdProvider;
import app.checkout.PhoneValidator;
import app.pepper.support.PepperRepository;
import app.debugconfig.m_2;
import com.elnono.tenants.itsu.R;
import validation.ValidationEvents;


public final class TalveFenViewModel extends BasePresenter {

    /**
     * Null until onCreate finds a credential. While it is null, setupViews shows an empty
     * placeholder and submitCredentials does nothing.
     */
    public String credential;
    public final PhoneValidator credentialUtils;
    public final SessionIdProvider instanceIdManager;
    public final PepperRepository sdkHelper;
    public final ResourceHelper resourceManager;
    public final LoadingManager loadingManager;
    public final BanManager antiFraudManager;

    /**
     * Every collaborator is null-checked with its parameter name before the field is set.
     */
    public TalveFenViewModel(PepperRepository sdkHelper, SessionIdProvider instanceIdManager, ResourceHelper resourceManager, LoadingManager loadingManager, PhoneValidator credentialUtils, BanManager antiFraudManager) {
        m_2.t(sdkHelper, "sdkHelper");
        m_2.t(instanceIdManager, "instanceIdManager");
        m_2.t(resourceManager, "resourceManager");
        m_2.t(loadingManager, "loadingManager");
        m_2.t(credentialUtils, "credentialUtils");
        m_2.t(antiFraudManager, "antiFraudManager");
        this.sdkHelper = sdkHelper;
        this.instanceIdManager = instanceIdManager;
        this.resourceManager = resourceManager;
        this.loadingManager = loadingManager;
        this.credentialUtils = credentialUtils;
        this.antiFraudManager = antiFraudManager;
    }

    /** A form check failed before anything was sent: the screen says what is missing. */
    public final void sendEvent(ValidationEvents event) {
        // The callback runs through runWhenAttached, with the view cast to TalveFenFragment. It
        // shows verified_login_empty_fields with goBack false, so the alert offers no back
        // navigation. Returning Unit.INSTANCE satisfies the Kotlin function type.
        runWhenAttached(view -> {
            TalveFenFragment fragment = (TalveFenFragment) view;
            fragment.showMessage(fragment.getString(R.string.verified_login_empty_fields), false);
            return kotlin.Unit.INSTANCE;
        });
    }
}
