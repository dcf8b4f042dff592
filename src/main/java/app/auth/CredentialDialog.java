package app.auth;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elnono.tenants.itsu.R;

import app.passwordreset.PasswordResetFragment;
import app.ui.binding.FragmentForgotPasswordBinding;

/**
 * The forgot-password screen the login screen opens. The credential field starts with the
 * "suggested_credential" argument (what the user had typed on the login screen); sending it opens
 * the password reset for that credential, which requests the reset code as it starts.
 */
public final class CredentialDialog extends Fragment {
    public FragmentForgotPasswordBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ForgotPasswordBindingInflater.INSTANCE.invoke(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (savedInstanceState == null && arguments != null) {
            binding.credential.setText(arguments.getString("suggested_credential", ""));
        }
        binding.btnSend.setOnClickListener(v -> new ForgotPasswordTitleLambda(this, 1).invoke());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public String getTitle() {
        return (String) new ForgotPasswordTitleLambda(this, 0).invoke();
    }

    /** A blank credential is refused on its field; any other opens the reset for it in this screen's place. */
    public void submit() {
        Editable text = binding.credential.getText();
        String credential = text == null ? "" : text.toString().trim();
        if (credential.isEmpty()) {
            binding.credentialLayout.setError(getString(R.string.error_invalid_phone_email));
            return;
        }
        binding.credentialLayout.setError(null);
        Bundle arguments = new Bundle(1);
        arguments.putString("credential", credential);
        PasswordResetFragment resetFragment = new PasswordResetFragment();
        resetFragment.setArguments(arguments);
        getParentFragmentManager().beginTransaction()
                .replace(((View) requireView().getParent()).getId(), resetFragment)
                .addToBackStack(null)
                .commit();
    }

    /** The activity's navigator, through which the auth steps open the next screen. */
    public navigation.AppNavigator navigator() {
        return ((app.base.BaseActivity<?>) requireActivity()).getNavigationCallback();
    }
}
