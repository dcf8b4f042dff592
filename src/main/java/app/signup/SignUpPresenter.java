/*
 * Drives the sign-up flow: it publishes the current SignUpStep on a BehaviorSubject and keeps the
 * form data and pending credential on the shared SignUpManager. A received credential moves the
 * flow to activation or back to the main form, and a captured date of birth is merged into the
 * cached profile before returning to the main form. The bundle method writes profile, credential
 * and step into the given bundle. Sign-up requests are subscribed with a step action for success
 * and SignUpErrorHandler for errors, and the subscription is kept in disposables.
 */
package app.signup;

import android.os.Bundle;

import app.checkin.BanManager;
import app.checkin.LoadingManager;
import app.checkin.ResourceHelper;
import app.checkin.SignUpBodyData;

import app.checkout.PhoneValidator;

import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;

import com.elnono.tenants.tenantname.managers.SignUpManager;


import settingssync.FunctionConsumer;
import kotlin.jvm.internal.Intrinsics;
import checks.NullChecks;
import regex.StringOps;

public final class SignUpPresenter extends CredentialStepBase {
    /**
     * A BehaviorSubject keeps the latest step, so a late subscriber gets the current step at once
     * and the bundle method can read it with getValue.
     */
    public final io.reactivex.subjects.BehaviorSubject stepSubject;
    public final BanManager antiFraudManager;
    public final PhoneValidator credentialUtils;
    public final LoadingManager loadingManager;
    public final ResourceHelper resourceManager;
    public final PepperRepository sdkHelper;
    public final StorageHelper storageHelper;
    public final SignUpManager signUpManager;
    public final io.reactivex.subjects.PublishSubject resultSubject;

    public SignUpPresenter(SignUpManager signUpManager, ResourceHelper resourceManager, StorageHelper storageHelper, PepperRepository sdkHelper, PhoneValidator credentialUtils, LoadingManager loadingManager, BanManager antiFraudManager) {
        NullChecks.checkParameter(signUpManager, "signUpManager");
        NullChecks.checkParameter(resourceManager, "resourceManager");
        NullChecks.checkParameter(storageHelper, "storageHelper");
        NullChecks.checkParameter(sdkHelper, "sdkHelper");
        NullChecks.checkParameter(credentialUtils, "credentialUtils");
        NullChecks.checkParameter(loadingManager, "loadingManager");
        NullChecks.checkParameter(antiFraudManager, "antiFraudManager");
        this.signUpManager = signUpManager;
        this.resourceManager = resourceManager;
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.credentialUtils = credentialUtils;
        this.loadingManager = loadingManager;
        this.antiFraudManager = antiFraudManager;
        this.stepSubject = io.reactivex.subjects.BehaviorSubject.create();
        this.resultSubject = io.reactivex.subjects.PublishSubject.create();
    }

    /**
     * A null, empty or whitespace-only credential returns to the main form. Anything else switches
     * to activation and stores the normalized phone as the manager's pending token.
     */
    @Override
    public final void onCredentialReceived(String str) {
        boolean blank = true;
        if (str != null && !StringOps.isBlank(str)) {
            blank = false;
        }
        if (blank) {
            this.stepSubject.onNext(SignUpStep.MAIN_FORM);
        } else {
            this.stepSubject.onNext(SignUpStep.ACTIVATION);
            SignUpManager signUpManager = this.signUpManager;
            signUpManager.getClass();
            NullChecks.checkParameter(str, "pendingCredential");
            signUpManager.credentialUtils.getClass();
            signUpManager.pendingToken = PhoneValidator.normalizePhone(str);
        }
    }

    @Override
    public final void restoreState(Bundle bundle) {
        NullChecks.checkParameter(bundle, "outState");
        SignUpManager signUpManager = this.signUpManager;
        SignUpBodyData signUpBodyData = signUpManager.cachedProfile;
        if (signUpBodyData != null) {
            bundle.putParcelable("sign_up_data", signUpBodyData);
        }
        String str = signUpManager.pendingToken;
        if (str != null) {
            bundle.putString("pending_credential", str);
        }
        SignUpStep step = (SignUpStep) this.stepSubject.getValue();
        if (step != null) {
            bundle.putParcelable("sign_up_step", step);
        }
    }

    /**
     * Keeps the date of birth with the cached profile, so the sign-up request sends it, and returns
     * to the main form.
     */
    @Override
    public final void onDobCaptured(String dob) {
        SignUpBodyData p = this.signUpManager.cachedProfile;
        // Without a cached profile a new one is made with empty strings, both flags false, a null
        // referral code and the given date. Otherwise every other field is copied and only the
        // date is replaced.
        this.signUpManager.cachedProfile = p == null
                ? new SignUpBodyData("", "", "", "", "", false, false, null, dob)
                : new SignUpBodyData(p.firstName, p.lastName, p.credential, p.password, p.repeatPassword, p.useData, p.receiveMarketing, p.refCode, dob);
        // The step goes back to MAIN_FORM only after the profile is stored, so subscribers that
        // react to it see the new date.
        this.stepSubject.onNext(SignUpStep.MAIN_FORM);
    }

    public final void observeSingle(io.reactivex.Single single) {
        // Success is handled by SignUpStepAction with code 4 and errors by SignUpErrorHandler,
        // each wrapped in a FunctionConsumer with its own code.
        io.reactivex.disposables.Disposable disposable = single.subscribe(new FunctionConsumer(new SignUpStepAction(this, 4), 20), new FunctionConsumer(new SignUpErrorHandler(this), 21));
        Intrinsics.checkNotNull(disposable);
        // Kept in disposables alongside the presenter's other subscriptions.
        disposables.add(disposable);
    }

    /** The sign-up request the form's submit starts, followed as observeSingle does. */
    public final void updateSignUpData(io.reactivex.Single signUp) {
        observeSingle(signUp);
    }

    /** Runs the action on the sign-up activity once it is attached (the secondary credential step's results). */
    public final void dispatch(kotlin.jvm.functions.Function1 action) {
        runWhenAttached(action);
    }

    /** As dispatch, under the name the activation step calls (its empty-code error). */
    public final void dispatchAction(kotlin.jvm.functions.Function1 action) {
        dispatch(action);
    }
}
