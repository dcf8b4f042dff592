/*
 * Holds typed references to the sign-up form's views, so a screen can reach them without searching
 * the view tree. Every field is final and is set once by the constructor from the objects passed
 * in. Nothing here looks views up or inflates a layout. Eight fields are second names that point
 * at the same objects as eight of the first seventeen fields; only contentScroll and the
 * referral-code pair have no second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * The sign-up form: names, credential, passwords and referral code fields, the consent card and the submit button.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  /**
   * Root of the form's layout; getRoot returns this exact object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final PepperEditText credentialEt;

  @NonNull
  public final PepperTextInputLayout credentialEtLayout;

  @NonNull
  public final PepperEditText firstNameEt;

  @NonNull
  public final PepperTextInputLayout firstNameEtLayout;

  /**
   * Binding of the included consent layout, not a view itself; the same object is also exposed as
   * views, so anything done through either name acts on one binding.
   */
  @NonNull
  public final LayoutGdprBinding incGdprLayout;

  @NonNull
  public final PepperEditText lastNameEt;

  @NonNull
  public final PepperTextInputLayout lastNameEtLayout;

  @NonNull
  public final PepperEditText passwordEt;

  @NonNull
  public final PepperTextInputLayout passwordEtLayout;

  @NonNull
  public final PepperEditText refCodeEt;

  @NonNull
  public final PepperTextInputLayout refCodeEtLayout;

  @NonNull
  public final PepperEditText repeatPasswordEt;

  @NonNull
  public final PepperTextInputLayout repeatPasswordEtLayout;

  @NonNull
  public final PepperButton submitBtn;

  /**
   * A plain View, not a button; it is the same object as signInLink.
   */
  @NonNull
  public final View submitHelper;

  // The input layouts under the names the form's handlers use.
  @NonNull
  public final PepperTextInputLayout credentialLayout;

  /**
   * Same object as firstNameEtLayout; every second name in this class shares the reference rather
   * than holding a copy of the view.
   */
  @NonNull
  public final PepperTextInputLayout firstNameLayout;

  @NonNull
  public final PepperTextInputLayout lastNameLayout;

  @NonNull
  public final PepperTextInputLayout passwordLayout;

  @NonNull
  public final PepperTextInputLayout repeatPasswordLayout;

  @NonNull
  public final LayoutGdprBinding views;

  @NonNull
  public final PepperButton submitButton;

  /** The cover over the submit button (submitHelper): a tap on it points at what is missing. */
  @NonNull
  public final View signInLink;

  public FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollView contentScroll, @NonNull PepperEditText credentialEt, @NonNull PepperTextInputLayout credentialEtLayout, @NonNull PepperEditText firstNameEt, @NonNull PepperTextInputLayout firstNameEtLayout, @NonNull LayoutGdprBinding incGdprLayout, @NonNull PepperEditText lastNameEt, @NonNull PepperTextInputLayout lastNameEtLayout, @NonNull PepperEditText passwordEt, @NonNull PepperTextInputLayout passwordEtLayout, @NonNull PepperEditText refCodeEt, @NonNull PepperTextInputLayout refCodeEtLayout, @NonNull PepperEditText repeatPasswordEt, @NonNull PepperTextInputLayout repeatPasswordEtLayout, @NonNull PepperButton submitBtn, @NonNull View submitHelper) {
    this.rootView = rootView;
    this.contentScroll = contentScroll;
    this.credentialEt = credentialEt;
    this.credentialEtLayout = credentialEtLayout;
    this.firstNameEt = firstNameEt;
    this.firstNameEtLayout = firstNameEtLayout;
    this.incGdprLayout = incGdprLayout;
    this.lastNameEt = lastNameEt;
    this.lastNameEtLayout = lastNameEtLayout;
    this.passwordEt = passwordEt;
    this.passwordEtLayout = passwordEtLayout;
    this.refCodeEt = refCodeEt;
    this.refCodeEtLayout = refCodeEtLayout;
    this.repeatPasswordEt = repeatPasswordEt;
    this.repeatPasswordEtLayout = repeatPasswordEtLayout;
    this.submitBtn = submitBtn;
    this.submitHelper = submitHelper;
    // These assignments read parameters, not fields, so they could come before or after the
    // first-name assignments with the same result.
    this.views = incGdprLayout;
    this.submitButton = submitBtn;
    this.signInLink = submitHelper;
    this.credentialLayout = credentialEtLayout;
    this.firstNameLayout = firstNameEtLayout;
    this.lastNameLayout = lastNameEtLayout;
    this.passwordLayout = passwordEtLayout;
    this.repeatPasswordLayout = repeatPasswordEtLayout;
  }

  /**
   * Returns ConstraintLayout rather than plain View, so callers get the layout type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
