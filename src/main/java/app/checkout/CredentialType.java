package app.checkout;

import android.text.InputType;

import com.elnono.tenants.itsu.R;

/**
 * What a user signs in with, as the tenant allows it: an email address, a phone number, or either.
 * Each type has the label the forms show and the keyboard its field opens.
 */
public enum CredentialType {
    EMAIL(R.string.credential_type_email, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS),
    PHONE(R.string.credential_type_phone, InputType.TYPE_CLASS_PHONE),
    BOTH(R.string.credential_type_both, InputType.TYPE_CLASS_TEXT);

    public final int labelRes;
    public final int keyboardType;
    /** The same keyboard, under the name the sign-up form uses. */
    public final int inputType;

    CredentialType(int labelRes, int keyboardType) {
        this.labelRes = labelRes;
        this.keyboardType = keyboardType;
        this.inputType = keyboardType;
    }
}
