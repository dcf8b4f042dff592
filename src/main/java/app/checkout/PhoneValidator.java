/*
 * Checks a log-in credential typed as an email, a phone number or either, and describes the
 * keyboard to show for it. The constructor reads the phone region from resources and the phone and
 * email switches from the tenant settings. The credential type is computed lazily, then drives
 * both getKeyboardInfo and isValidInput. Phone numbers are parsed with libphonenumber against the
 * region.
 */
package app.checkout;

import android.os.Build;

import android.util.Patterns;
import com.elnono.tenants.itsu.R;
import com.dorvono.peppersdk.model.settings.TenantSettings;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import app.checkin.ResourceHelper;
import app.checkin.TenantConfig;
import input.KeyboardInfo;
import app.paymentmethod.ScreenLambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;
import kotlin.LazyKt;

public final class PhoneValidator {
    public final boolean allowsEmail;
    public final boolean allowsPhone;
    public final Lazy inputType;
    public final PhoneNumberUtil phoneUtil;
    public final String regionCode;
    public final ResourceHelper resourceManager;

    public PhoneValidator(ResourceHelper resourceHelper, PhoneNumberUtil phoneUtil, TenantConfig tenantConfig) {
        this.resourceManager = resourceHelper;
        this.phoneUtil = phoneUtil;
        this.regionCode = tenantConfig.resources.getString(R.string.region_phoneNumberRegion);
        TenantSettings settings = tenantConfig.getSettings();
        // Missing tenant settings disable both phone and email.
        this.allowsPhone = settings != null ? settings.isPhoneEnabled() : false;
        TenantSettings settings2 = tenantConfig.getSettings();
        this.allowsEmail = settings2 != null ? settings2.isEmailEnabled() : false;
        this.inputType = LazyKt.lazy(new ScreenLambda(29, this));
    }

    public static String normalizePhone(String str) {
        // Trims leading and trailing whitespace; null passes through as null.
        return str != null ? StringsKt.trim((CharSequence) str).toString() : null;
    }

    /**
     * Because the type is held in a Lazy, repeated calls such as the three in getKeyboardInfo all
     * return the same type.
     */
    public final CredentialType getInputType() {
        return (CredentialType) this.inputType.getValue();
    }

    public final KeyboardInfo getKeyboardInfo() {
        String[] autofillHints;
        // Autofill hints are only supported from API 26
        if (Build.VERSION.SDK_INT >= 26) {
            int ordinal = getInputType().ordinal();
            if (ordinal == 0) {
                autofillHints = new String[]{"emailAddress"};
            } else if (ordinal == 1) {
                autofillHints = new String[]{"phoneNumber"};
            } else if (ordinal == 2) {
                // Ordinal 2 offers both hints, so autofill can suggest either kind of credential.
                autofillHints = new String[]{"phoneNumber", "emailAddress"};
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            autofillHints = null;
        }
        CredentialType inputType2 = getInputType();
        String upperCase = this.resourceManager.getString(getInputType().labelRes).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return new KeyboardInfo(inputType2, upperCase, getInputType().keyboardType, autofillHints);
    }

    public final boolean isPhoneType() {
        return getInputType() == CredentialType.PHONE;
    }

    /**
     * Ordinal 0 uses only the email rule, ordinal 1 only the phone rules, and ordinal 2 accepts either.
     */
    /** isValidInput, under the name the log-in and sign-up screens check a credential by. */
    public final boolean isValid(String str) {
        return isValidInput(str);
    }

    public final boolean isValidInput(String str) {
        int ordinal = getInputType().ordinal();
        if (ordinal == 0) {
            // Email input is trimmed before matching. The phone path gets the raw string because
            // isValidPhoneNumber trims it itself.
            return isValidEmail(normalizePhone(str));
        }
        if (ordinal == 1) {
            return isValidPhoneNumber(str);
        }
        if (ordinal == 2) {
            return isValidEmail(normalizePhone(str)) || isValidPhoneNumber(str);
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A non-empty address in the usual email form.
     */
    public static boolean isValidEmail(String str) {
        return str != null && !str.isEmpty() && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public final boolean isValidPhoneNumber(String str) {
        boolean z;
        String region = this.regionCode;
        try {
            // The region is the default for numbers written without a + prefix. A number with its
            // own country code is parsed as that country and must still be valid for the region.
            Phonenumber.PhoneNumber phone = this.phoneUtil.parse(normalizePhone(str), region);
            if (!this.phoneUtil.isValidNumberForRegion(phone, region)) {
                // Cayman Islands numbers may also validate as US numbers
                if (!Intrinsics.areEqual((Object) region, (Object) "KY")) {
                    z = false;
                } else {
                    z = this.phoneUtil.isValidNumberForRegion(phone, "US");
                }
                if (!z) {
                    return false;
                }
            }
            return true;
        } catch (Exception unused) {
            return false;
        }
    }
}
