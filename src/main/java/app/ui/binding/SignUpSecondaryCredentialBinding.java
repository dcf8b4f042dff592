/*
 * Holds the views of the secondary credential step, built directly through the constructor from a
 * LinearLayout root and six child views that are already found. The constructor also stores each
 * child under a second field name, so the same view object is reachable through two fields. As a
 * result, a listener, text or error set through one name is seen through the other.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * The secondary credential step: the explanation, the credential typed twice and the continue button.
 */
public final class SignUpSecondaryCredentialBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView bodyTv;

  @NonNull
  public final PepperButton continueBtn;

  @NonNull
  public final PepperEditText credentialEt;

  @NonNull
  public final PepperEditText repeatCredentialEt;

  @NonNull
  public final PepperTextInputLayout credentialEtLayout;

  @NonNull
  public final PepperTextInputLayout repeatCredentialEtLayout;

  // The same views under the names the screen uses.
  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final PepperTextInputLayout credentialInputLayout;

  @NonNull
  public final PepperEditText credentialEditText;

  @NonNull
  public final PepperTextInputLayout repeatCredentialInputLayout;

  @NonNull
  public final PepperEditText repeatCredentialEditText;

  @NonNull
  public final PepperButton submitButton;

  /**
   * The body text, the button, the two edit texts and their two layouts are each assigned twice
   * here. No view is copied, so the paired fields always point at the same object.
   */
  public SignUpSecondaryCredentialBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView bodyTv, @NonNull PepperButton continueBtn, @NonNull PepperEditText credentialEt, @NonNull PepperEditText repeatCredentialEt, @NonNull PepperTextInputLayout credentialEtLayout, @NonNull PepperTextInputLayout repeatCredentialEtLayout) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.continueBtn = continueBtn;
    this.credentialEt = credentialEt;
    this.repeatCredentialEt = repeatCredentialEt;
    this.credentialEtLayout = credentialEtLayout;
    this.repeatCredentialEtLayout = repeatCredentialEtLayout;
    // Despite its name, titleText is the body text view bodyTv, not a separate title view.
    this.titleText = bodyTv;
    this.credentialInputLayout = credentialEtLayout;
    this.credentialEditText = credentialEt;
    this.repeatCredentialInputLayout = repeatCredentialEtLayout;
    this.repeatCredentialEditText = repeatCredentialEt;
    // submitButton and continueBtn are the same button, so a click listener set through either
    // name replaces one set through the other.
    this.submitButton = continueBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
