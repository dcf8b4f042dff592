package app.navigation;

import android.app.Activity;

import app.launch.SignUpLauncher;

/** The sign-up flow's starter, SignUpLauncher, under the name the onboarding's sign-up tap calls. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Opens the sign-up flow over the current screen, as SignUpLauncher.start does; a credential
     * the user already entered (or null) goes along.
     */
    public static void startFresh(Activity activity, String credential) {
        SignUpLauncher.start(activity, credential);
    }
}
