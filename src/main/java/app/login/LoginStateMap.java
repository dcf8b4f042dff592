package app.login;

import animation.RequestType;

// Maps login type ordinals to the cases handled in LoginFragment.
public abstract class LoginStateMap {
    public static final int[] switchMap;

    static {
        // Only slots 0 and 1 are filled; any other slot stays 0, which LoginFragment ignores.
        int[] iArr = new int[RequestType.values(2).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        switchMap = iArr;
    }
}
