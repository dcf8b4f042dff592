package settingssync;

import androidx.activity.OnBackPressedCallback;

/** Back on the sign-up details step leaves sign-up: the hosting activity closes. */
public final class SignUpBackCallback extends OnBackPressedCallback {
    public final SignUpFragment fragment;

    public SignUpBackCallback(SignUpFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        fragment.requireActivity().finish();
    }
}
