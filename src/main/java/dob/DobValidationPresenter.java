package dob;

import app.checkin.TenantConfig;

import app.base.BasePresenter;

import app.signup.CredentialStepBase;

import app.util2.AppUtils;

import com.elnono.tenants.tenantname.managers.SignUpValidationManager;

import java.util.Calendar;
import java.util.Locale;
import android.os.Bundle;
import app.checkin.Analytics;
import checks.Checks;

public final class DobValidationPresenter extends BasePresenter {
    public final SignUpValidationManager validationManager;
    public final CredentialStepBase parentPresenter;

    public DobValidationPresenter(SignUpValidationManager signUpValidationManager, CredentialStepBase parentPresenter) {
        Checks.checkNotNullParameter(signUpValidationManager, "signUpValidationManager");
        Checks.checkNotNullParameter(parentPresenter, "parentPresenter");
        
        this.validationManager = signUpValidationManager;
        this.parentPresenter = parentPresenter;
    }

    /**
     * Check if the selected date of birth meets the configured minimum age, if one is set
     * @param day Day of month
     * @param monthOfYear Month (0-indexed)
     * @param year Year
     * @return false if the age is below the configured minimum, true otherwise
     */
    public final boolean isAgeValid(int day, int monthOfYear, int year) {
        TenantConfig config = validationManager.configDataManager;
        if (config.hasAppId() && config.getAppId() >= 0) {
            Calendar calendar = Calendar.getInstance();
            // Hour and minute stay at the current time. Only the date fields are replaced.
            calendar.set(year, monthOfYear, day);
            int userAge = AppUtils.calculateAge(calendar);
            
            // The limit is inclusive. With a minimum of 18, age 17 is rejected and age 18 passes.
            if (userAge < config.getAppId()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The Next button: a date that passes the age check goes to the sign-up presenter as
     * yyyy-MM-dd (monthOfYear is 0-based, as DatePicker gives it).
     */
    public final void onDateConfirmed(int day, int monthOfYear, int year) {
        if (!isAgeValid(day, monthOfYear, year)) {
            return;
        }
        Analytics.logEvent("PreLogin_DOB_Success");
        parentPresenter.onDobCaptured(String.format(Locale.US, "%04d-%02d-%02d", year, monthOfYear + 1, day));
    }

    @Override
    public final void restoreState(Bundle state) {
    }
}
