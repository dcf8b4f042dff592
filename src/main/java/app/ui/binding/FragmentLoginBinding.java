package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * View references for the login screen (fragment_login): the credential field (ids credential and
 * credentialLayout) as username, the password field, the forgot-password link and the sign-in
 * button (id signIn) as loginButton. LoginBindingInflater looks the views up.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView forgotPassword;

  @NonNull
  public final PepperButton loginButton;

  @NonNull
  public final PepperEditText username;

  @NonNull
  public final PepperEditText password;

  @NonNull
  public final PepperTextInputLayout usernameLayout;

  @NonNull
  public final PepperTextInputLayout passwordLayout;

  public FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView forgotPassword,
      @NonNull PepperButton loginButton, @NonNull PepperEditText username, @NonNull PepperEditText password,
      @NonNull PepperTextInputLayout usernameLayout, @NonNull PepperTextInputLayout passwordLayout) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.loginButton = loginButton;
    this.username = username;
    this.password = password;
    this.usernameLayout = usernameLayout;
    this.passwordLayout = passwordLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
