/*
 * Presenter for the sign-up screen, holding the form state as flows along with the dependencies
 * needed to save it. Tenant settings become fixed flows: whether a birth date is asked for, the
 * optional minimum age and the default opt-in. isFormValid combines the first two with the
 * selected date through ValidationSuspendLambda variant 0. Saving uses sdkHelper and
 * loadingManager, and destroy cancels the coroutine scope the save is launched in.
 */
package settingssync;

import app.base.BasePresenter;

import com.dorvono.peppersdk.model.settings.TenantSettings;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;


import app.pepper.support.PepperRepository;

import app.view.ChainedFlow;
import dagger.Lazy;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.StateFlowKt;
import checks.RuntimeChecks;
import common.CommonUtils;
import parcel.ParcelWriter;

public final class SignUpViewModel extends BasePresenter {
    public final PepperRepository sdkHelper;
    /**
     * Wrapped in dagger.Lazy, so the validation manager is built only when a date first needs
     * checking.
     */
    public final Lazy signUpValidationManager;
    public final LoadingManager loadingManager;
    public final ResourceHelper resourceManager;
    public final Flow sourceFlow;
    public final MutableStateFlow dateFlow;
    public final Flow optInFlow;
    public final MutableStateFlow nameFlow;
    public final MutableStateFlow flagFlow;
    public final ChainedFlow isFormValid;
    /** False once saving the sign-up details has failed, until the error dialog is confirmed. */
    public final MutableStateFlow registrationOk = StateFlowKt.MutableStateFlow(Boolean.TRUE);

    public SignUpViewModel(PepperRepository pepperRepository, TenantConfig tenantConfig, ResourceHelper resourceHelper, LoadingManager loadingManager, Lazy signUpValidationManager) {
        RuntimeChecks.checkNotNullParameter(pepperRepository, "sdkHelper");
        RuntimeChecks.checkNotNullParameter(signUpValidationManager, "signUpValidationManager");
        RuntimeChecks.checkNotNullParameter(loadingManager, "loadingManager");
        RuntimeChecks.checkNotNullParameter(resourceHelper, "resourceManager");
        RuntimeChecks.checkNotNullParameter(tenantConfig, "configDataManager");
        this.sdkHelper = pepperRepository;
        this.signUpValidationManager = signUpValidationManager;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceHelper;
        Flow dateOfBirthEnabled = CommonUtils.flowOf(tenantConfig.isDateOfBirthEnabled());
        this.sourceFlow = dateOfBirthEnabled;
        // Null stands for no minimum age, which lets the age check pass without a date.
        Flow minimumAge = CommonUtils.flowOf(tenantConfig.hasMinimumAge() ? Integer.valueOf(tenantConfig.getMinimumAge()) : null);
        // Starts with no date, so when a date is required and a minimum age is set, isFormValid
        // begins false.
        MutableStateFlow selectedDate = ParcelWriter.mutableStateFlow(null);
        this.dateFlow = selectedDate;
        this.isFormValid = new ChainedFlow(new Flow[]{dateOfBirthEnabled, minimumAge, selectedDate}, 4, new ValidationSuspendLambda(this, null, 0));
        TenantSettings settings = tenantConfig.getTenantSettings();
        // Without tenant settings the opt-in defaults to false.
        this.optInFlow = CommonUtils.flowOf(settings != null ? settings.isOptInDefault() : false);
        this.nameFlow = ParcelWriter.mutableStateFlow("");
        this.flagFlow = ParcelWriter.mutableStateFlow(Boolean.FALSE);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels the whole job of scope after the base teardown, stopping any save still running
        // in it.
        JobKt.cancel(scope.getCoroutineContext(), null);
    }

    /** Nothing of this screen outlives the process, so there is no state to restore. */
    @Override
    public final void restoreState(android.os.Bundle state) {
    }
}
