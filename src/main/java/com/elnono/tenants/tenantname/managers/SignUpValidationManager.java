package com.elnono.tenants.tenantname.managers;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import app.checkout.PhoneValidator;
import app.util2.AppUtils;

import java.util.Calendar;
import java.util.Date;
import checks.NullChecks;

/** Single place for logic involved in the validations of the data input by the user on the sign up flow. */
public final class SignUpValidationManager {
    public final PhoneValidator credentialUtils;
    public final ResourceHelper resourceManager;
    public final TenantConfig configDataManager;

    public SignUpValidationManager(
            PhoneValidator credentialUtils,
            ResourceHelper resourceManager,
            TenantConfig configDataManager
    ) {
        NullChecks.checkNotNullParameter(credentialUtils, "credentialUtils");
        NullChecks.checkNotNullParameter(resourceManager, "resourceManager");
        NullChecks.checkNotNullParameter(configDataManager, "configDataManager");

        this.credentialUtils = credentialUtils;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
    }

    /** Validates whether the input has the correct format; null is never valid. */
    public final boolean isValidEmail(String input) {
        if (input == null)
            return false;

        // The format rule lives entirely in credentialUtils. This method only adds the null guard.
        return credentialUtils.isValidInput(input);
    }

    /** Evaluates the age constraint configured in the {@link TenantConfig}. */
    public final boolean isAgeAllowed(Date date) {
        // A null date throws here instead of returning false.
        NullChecks.checkNotNullParameter(date, "date");

        // When no restriction is configured, every date passes.
        if (configDataManager.hasAppId()) {
            int ageRestriction = configDataManager.getAppId();

            // A negative restriction disables the check, and 0 lets every age pass. The comparison
            // is inclusive: with 18, an age of 17 fails and 18 passes.
            if (ageRestriction >= 0) {
                Calendar birthDate = Calendar.getInstance();
                birthDate.setTime(date);

                int age = AppUtils.calculateAge(birthDate);
                return age >= ageRestriction;
            }
        }

        // This is reached when the restriction is absent or negative.
        return true;
    }
}
