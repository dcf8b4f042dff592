/*
 * Assembles and starts a sign-up request. The constructor stores its collaborators and, on Android
 * O and later, wires autofill: it registers an event listener with the AutofillManager and adds a
 * lifecycle observer to the helper's activity. cachedProfile is the one piece of shared state. It
 * is read and written through getPendingSignUp and setPendingSignUp, and signUp$default reads it
 * to fill fields the caller leaves out. signUp$default merges the inputs into a SignUpBodyData,
 * then returns a deferred RxJava Single. Once subscribed, it runs a callable, step 0 as a side
 * effect, step 1 through flatMap, and an error hook.
 */
package com.elnono.tenants.tenantname.managers;

import android.os.Build;
import android.view.autofill.AutofillManager;

import adapters.FlowStepAdapter;

import app.checkin.AutofillEventListener;
import app.checkin.DeviceIdProvider;
import app.checkin.LazyServiceHolder;
import app.checkin.LoadingManager;
import app.checkin.RegistrationErrorFunction;
import app.checkin.ResourceHelper;
import app.checkin.RxCallbackAdapter;
import app.checkin.SignUpBodyData;
import app.checkin.SignUpFlowFunction;
import app.checkin.TenantConfig;

import app.checkout.PhoneValidator;

import io.reactivex.Single;


import app.messaging.TaskCallable;


import app.pepper.support.PepperRepository;
import app.pepper.support.StorageHelper;
import kotlin.text.StringsKt;
import checks.NullChecks;

/**
 * Handler for the business logic during the sign-up flow implementation.
 */
public final class SignUpManager {
    public final PepperRepository sdkHelper;
    public final ResourceHelper resourceManager;
    public final PhoneValidator credentialUtils;
    public final TenantConfig configDataManager;
    public final DeviceIdProvider deviceIDManager;
    public final LoadingManager loadingManager;
    public final StorageHelper storageHelper;
    public final SignUpValidationManager signUpValidationManager;

    /**
     * Template merged into each new request by signUp$default, which reads this field but never
     * assigns it. While it is null, missing fields become empty strings or false instead.
     */
    public SignUpBodyData cachedProfile;
    public String pendingToken;

    public SignUpManager(
            PepperRepository sdkHelper,
            ResourceHelper resourceManager,
            PhoneValidator credentialUtils,
            TenantConfig configDataManager,
            DeviceIdProvider deviceIDManager,
            LoadingManager loadingManager,
            StorageHelper storageHelper,
            SignUpValidationManager signUpValidationManager,
            LazyServiceHolder autofillHelper
    ) {
        // Every dependency, autofillHelper included, passes this null check before any field is
        // assigned, even though autofillHelper is never kept in a field.
        NullChecks.checkNotNullParameter(sdkHelper, "sdkHelper");
        NullChecks.checkNotNullParameter(resourceManager, "resourceManager");
        NullChecks.checkNotNullParameter(credentialUtils, "credentialUtils");
        NullChecks.checkNotNullParameter(configDataManager, "configDataManager");
        NullChecks.checkNotNullParameter(deviceIDManager, "deviceIDManager");
        NullChecks.checkNotNullParameter(loadingManager, "loadingManager");
        NullChecks.checkNotNullParameter(storageHelper, "storageHelper");
        NullChecks.checkNotNullParameter(signUpValidationManager, "signUpValidationManager");
        NullChecks.checkNotNullParameter(autofillHelper, "autofillHelper");

        this.sdkHelper = sdkHelper;
        this.resourceManager = resourceManager;
        this.credentialUtils = credentialUtils;
        this.configDataManager = configDataManager;
        this.deviceIDManager = deviceIDManager;
        this.loadingManager = loadingManager;
        this.storageHelper = storageHelper;
        this.signUpValidationManager = signUpValidationManager;

        // AutofillManager only exists from API 26. If the listener is null, the early return skips
        // both the callback and the lifecycle observer. All fields are already set by then, so the
        // manager still works.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AutofillEventListener eventListener = (AutofillEventListener) autofillHelper.eventListener.getValue();
            if (eventListener == null) {
                return;
            }
            // A missing autofill service only skips the callback registration. The lifecycle
            // observer below is still added.
            AutofillManager autofillManager = (AutofillManager) autofillHelper.firstService.getValue();
            if (autofillManager != null) {
                autofillManager.registerCallback(eventListener);
            }

            autofillHelper.activity.getLifecycle().addObserver(new PepperAutofillHelper$init$1(autofillHelper));
        }
    }

    /** The cached profile, under the name the sign-up flow keeps a pending request by. */
    public final SignUpBodyData getPendingSignUp() {
        return cachedProfile;
    }

    /**
     * Setting null makes the next signUp$default fall back to empty strings and false rather than
     * to cached values.
     */
    public final void setPendingSignUp(SignUpBodyData request) {
        this.cachedProfile = request;
    }

    /** The tenant config, under the name the sign-up flow reads. */
    public final TenantConfig getConfigManager() {
        return configDataManager;
    }

    /** The device id provider, under the name the sign-up flow reads. */
    public final DeviceIdProvider getDeviceIdManager() {
        return deviceIDManager;
    }

    /**
     * Runs the sign up flow with the given profile data. Values flagged in the mask are left out and
     * fall back to the cached profile, or to defaults when nothing is cached.
     * @param credential The credential to sign up with.
     * @return A single that will emit once the flow has completed.
     */
    public static /* synthetic */ Single signUp$default(
            SignUpManager signUpManager,
            String cachedRefCode,
            String firstName,
            String lastName,
            String credential,
            String password,
            String repeatPassword,
            Boolean receiveMarketingNotifications,
            Boolean receiveMarketingEmails,
            String dob,
            int defaultValuePopulationMask
    ) {
        String refCode;
        String tmpFirstName;
        String tmpLastName;
        String tmpCredential;
        String tmpPassword;
        String tmpRepeatPassword;
        Boolean tmpReceiveMarketingNotifications;
        Boolean tmpReceiveMarketingPhone;
        String tmpDob;

        // Each mask bit nulls one argument so that it falls back. 0x1 is refCode, 0x2 first name,
        // 0x4 last name, 0x8 credential, 0x10 password, 0x20 repeat password, 0x40 notifications,
        // 0x80 marketing emails and 0x100 dob. For example, mask 0x18 drops credential and
        // password. A null argument behaves exactly like a masked one.
        if ((defaultValuePopulationMask & 0x1) != 0) {
            refCode = null;
        } else {
            refCode = cachedRefCode;
        }

        if ((defaultValuePopulationMask & 0x2) != 0) {
            tmpFirstName = null;
        } else {
            tmpFirstName = firstName;
        }

        if ((defaultValuePopulationMask & 0x4) != 0) {
            tmpLastName = null;
        } else {
            tmpLastName = lastName;
        }

        if ((defaultValuePopulationMask & 0x8) != 0) {
            tmpCredential = null;
        } else {
            tmpCredential = credential;
        }

        if ((defaultValuePopulationMask & 0x10) != 0) {
            tmpPassword = null;
        } else {
            tmpPassword = password;
        }

        if ((defaultValuePopulationMask & 0x20) != 0) {
            tmpRepeatPassword = null;
        } else {
            tmpRepeatPassword = repeatPassword;
        }

        // The notifications flag ends up in the request's useData slot. The marketing-emails flag
        // below goes into receiveMarketing.
        if ((defaultValuePopulationMask & 0x40) != 0) {
            tmpReceiveMarketingNotifications = null;
        } else {
            tmpReceiveMarketingNotifications = receiveMarketingNotifications;
        }

        if ((defaultValuePopulationMask & 0x80) != 0) {
            tmpReceiveMarketingPhone = null;
        } else {
            tmpReceiveMarketingPhone = receiveMarketingEmails;
        }

        if ((defaultValuePopulationMask & 0x100) != 0) {
            tmpDob = null;
        } else {
            tmpDob = dob;
        }



        String cleanFirstName;
        String cleanLastName;
        String cleanPhone;
        // Names are trimmed, so "  Ann " becomes "Ann". An all-blank name becomes "" rather than
        // null, so it still overrides the cached name.
        if (tmpFirstName != null) {
            cleanFirstName = StringsKt.trim((CharSequence) tmpFirstName).toString();
        } else {
            cleanFirstName = null;
        }
        if (tmpLastName != null) {
            cleanLastName = StringsKt.trim((CharSequence) tmpLastName).toString();
        } else {
            cleanLastName = null;
        }
        // The credential is normalised here. If the result is null, that field falls back to the
        // cached or default value, just like the others.
        cleanPhone = PhoneValidator.normalizePhone(tmpCredential);
        SignUpBodyData profileRequest;
        // Field-by-field merge in which a non-null input wins. For example, if the cache holds
        // firstName "Ann" and the call passes firstName null and lastName "Lee", the request gets
        // "Ann" and "Lee".
        if (signUpManager.cachedProfile != null) {
            profileRequest = new SignUpBodyData(
                    cleanFirstName == null ? signUpManager.cachedProfile.firstName : cleanFirstName,
                    cleanLastName == null ? signUpManager.cachedProfile.lastName : cleanLastName,
                    cleanPhone == null ? signUpManager.cachedProfile.credential : cleanPhone,
                    tmpPassword == null ? signUpManager.cachedProfile.password : tmpPassword,
                    tmpRepeatPassword == null ? signUpManager.cachedProfile.repeatPassword : tmpRepeatPassword,
                    tmpReceiveMarketingNotifications == null ? signUpManager.cachedProfile.useData : tmpReceiveMarketingNotifications,
                    tmpReceiveMarketingPhone == null ? signUpManager.cachedProfile.receiveMarketing : tmpReceiveMarketingPhone,
                    refCode == null ? signUpManager.cachedProfile.refCode : refCode,
                    tmpDob == null ? signUpManager.cachedProfile.dob : tmpDob
            );
        } else {
            // With nothing cached, string fields default to "" and both flags to false. refCode
            // and dob, however, may stay null.
            profileRequest = new SignUpBodyData(
                    cleanFirstName == null ? "" : cleanFirstName,
                    cleanLastName == null ? "" : cleanLastName,
                    cleanPhone == null ? "" : cleanPhone,
                    tmpPassword == null ? "" : tmpPassword,
                    tmpRepeatPassword == null ? "" : tmpRepeatPassword,
                    tmpReceiveMarketingNotifications == null ? false : tmpReceiveMarketingNotifications,
                    tmpReceiveMarketingPhone == null ? false : tmpReceiveMarketingPhone,
                    refCode,
                    tmpDob
            );
        }


        // Chains the profile request through the sign up steps.
        TaskCallable profileTask = new TaskCallable(signUpManager, 9, profileRequest);
        // fromCallable defers the TaskCallable until subscription, so returning from
        // signUp$default runs nothing. Each new subscription reruns the callable and every later
        // stage.
        Single profileSingle = Single.fromCallable(profileTask);
        SignUpFlowFunction profileStep = new SignUpFlowFunction(signUpManager, profileRequest, 0);
        RxCallbackAdapter profileAdapter = new RxCallbackAdapter(profileStep, 23);
        // doOnSuccess runs step 0 for its side effect only, and the callable's value passes
        // through unchanged to the next stage.
        Single profileReactor = profileSingle.doOnSuccess(profileAdapter);
        SignUpFlowFunction followUpStep = new SignUpFlowFunction(signUpManager, profileRequest, 1);
        FlowStepAdapter followUpAdapter = new FlowStepAdapter(followUpStep, 4);
        // flatMap replaces the emission with the Single built by step 1. An error in any earlier
        // stage skips step 1 and goes straight to the error hook.
        Single followUpReactor =
                profileReactor.flatMap(followUpAdapter);
        // The error hook receives cleanPhone, the normalised argument, not the cached credential
        // used as a fallback. doOnError only observes, so the error still reaches the subscriber.
        RegistrationErrorFunction registrationStep = new RegistrationErrorFunction(signUpManager, cleanPhone, 0);
        RxCallbackAdapter registrationAdapter = new RxCallbackAdapter(registrationStep, 24);
        Single backendTokenReactor = followUpReactor.doOnError(registrationAdapter);

        return backendTokenReactor;
    }
}
