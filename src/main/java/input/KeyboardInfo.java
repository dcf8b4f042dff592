package input;

import app.checkout.CredentialType;

/**
 * How the credential field is set up for the kind of login credential: its hint text, its input
 * type and its autofill hints (null before API 26).
 */
public final class KeyboardInfo {
    public final CredentialType credentialType;
    public final String hint;
    public final int inputType;
    public final String[] autofillHints;

    public KeyboardInfo(CredentialType credentialType, String hint, int inputType, String[] autofillHints) {
        this.credentialType = credentialType;
        this.hint = hint;
        this.inputType = inputType;
        this.autofillHints = autofillHints;
    }
}
