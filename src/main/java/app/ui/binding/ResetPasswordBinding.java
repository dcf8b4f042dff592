/*
 * Gives typed access to the password reset form inside a scrolling root. It has no inflate or
 * bind, so whoever builds it passes in the seven views. The constructor then copies four of them
 * into second fields, so resetInfo, code, codeLayout and confirmButton are the same objects as
 * bodyTv, confirmationCode, confirmationCodeLayout and submit.
 */
package app.ui.binding;

import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * The password reset screen: the explanation, the code that was sent, the new password and the confirm button.
 */
public final class ResetPasswordBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final DefaultFontTextView bodyTv;

  @NonNull
  public final PepperEditText confirmationCode;

  @NonNull
  public final PepperTextInputLayout confirmationCodeLayout;

  @NonNull
  public final PepperEditText password;

  @NonNull
  public final PepperTextInputLayout passwordLayout;

  @NonNull
  public final PepperButton submit;

  // The same views under the names the fragment uses.
  @NonNull
  public final DefaultFontTextView resetInfo;

  @NonNull
  public final PepperEditText code;

  @NonNull
  public final PepperTextInputLayout codeLayout;

  @NonNull
  public final PepperButton confirmButton;

  /**
   * Stores the views as given; nothing is looked up or checked here.
   */
  public ResetPasswordBinding(@NonNull ScrollView rootView, @NonNull DefaultFontTextView bodyTv, @NonNull PepperEditText confirmationCode, @NonNull PepperTextInputLayout confirmationCodeLayout, @NonNull PepperEditText password, @NonNull PepperTextInputLayout passwordLayout, @NonNull PepperButton submit) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.confirmationCode = confirmationCode;
    this.confirmationCodeLayout = confirmationCodeLayout;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.submit = submit;
    // Aliases come from the parameters, not from new lookups, so text set through code is read
    // back through confirmationCode.
    this.resetInfo = bodyTv;
    this.code = confirmationCode;
    this.codeLayout = confirmationCodeLayout;
    this.confirmButton = submit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
