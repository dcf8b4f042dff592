/*
 * Holds a lookup array mapping SignUpStep ordinals to small case numbers, filled at class load;
 * each entry is set in its own try so a missing constant leaves that slot at 0.
 */
package app.signup;

import app.checkout.CredentialType;

// Switch lookup tables indexed by enum ordinal.
public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$signup$SignUpStep;

    static {
        int[] iArr = new int[SignUpStep.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[1] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$app$signup$SignUpStep = iArr;
        // Built the same way for CredentialType ordinals.
        int[] credentialTypes = new int[CredentialType.values().length];
        try {
            credentialTypes[2] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            credentialTypes[0] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            credentialTypes[1] = 3;
        } catch (NoSuchFieldError unused6) {
        }
    }
}
