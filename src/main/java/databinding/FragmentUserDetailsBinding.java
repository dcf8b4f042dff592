/*
 * Holds the user details form's views under a CoordinatorLayout root. inflate builds
 * R.layout.fragment_user_details and bind finds the views. bind requires thirteen children and
 * stops at the first one absent, throwing a NullPointerException with its resource name. The
 * constructor fills the four alias fields from three of the looked-up views, so saveButton,
 * addSecondaryCredentialBtn and linkText each reach the screen under more than one field. A
 * listener or visibility change set through one name shows through the others.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * View references for the user details form: name, birthday, email and member number fields with
 * the save button, the add-credential button and the delete-account link. The screen names the
 * add-credential button deleteButton and submitBtn as well (its listener adds a credential, and it
 * is enabled once the primary credential is verified), and the delete-account link
 * deleteAccountBtn as well (hidden while the user is on an open tab).
 */
public final class FragmentUserDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to CoordinatorLayout, so the layout root must be
   * one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final PepperTextInputLayout firstNameLayout;

  @NonNull
  public final PepperEditText firstNameEt;

  @NonNull
  public final PepperTextInputLayout lastNameLayout;

  @NonNull
  public final PepperEditText lastNameEt;

  @NonNull
  public final PepperTextInputLayout birthdayEtLay;

  @NonNull
  public final PepperEditText birthdayEt;

  @NonNull
  public final PepperTextInputLayout emailLayout;

  @NonNull
  public final PepperEditText emailEt;

  @NonNull
  public final PepperTextInputLayout externalMemberNumberEtLay;

  @NonNull
  public final PepperEditText externalMemberNumberEt;

  @NonNull
  public final PepperButton saveButton;

  /** The same view as {@link #saveButton}. */
  @NonNull
  public final PepperButton saveBtn;

  /** The same view as {@link #addSecondaryCredentialBtn}. */
  @NonNull
  public final PepperButton submitBtn;

  /**
   * Also backs submitBtn and deleteButton: three fields, one button. Setting a click listener
   * through any of them replaces the listener set through the others.
   */
  @NonNull
  public final PepperButton addSecondaryCredentialBtn;

  /**
   * Also reachable as deleteAccountBtn, so hiding it through either name hides the one view.
   */
  @NonNull
  public final DefaultFontTextView linkText;

  /** The same view as {@link #addSecondaryCredentialBtn}. */
  @NonNull
  public final PepperButton deleteButton;

  /** The same view as {@link #linkText}. */
  @NonNull
  public final DefaultFontTextView deleteAccountBtn;

  /**
   * Takes fourteen views: the root and thirteen children. The four alias fields get no argument of
   * their own and are copied from saveButton, addSecondaryCredentialBtn and linkText.
   */
  public FragmentUserDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull PepperTextInputLayout firstNameLayout, @NonNull PepperEditText firstNameEt, @NonNull PepperTextInputLayout lastNameLayout, @NonNull PepperEditText lastNameEt, @NonNull PepperTextInputLayout birthdayEtLay, @NonNull PepperEditText birthdayEt, @NonNull PepperTextInputLayout emailLayout, @NonNull PepperEditText emailEt, @NonNull PepperTextInputLayout externalMemberNumberEtLay, @NonNull PepperEditText externalMemberNumberEt, @NonNull PepperButton saveButton, @NonNull PepperButton addSecondaryCredentialBtn, @NonNull DefaultFontTextView linkText) {
    this.rootView = rootView;
    this.firstNameLayout = firstNameLayout;
    this.firstNameEt = firstNameEt;
    this.lastNameLayout = lastNameLayout;
    this.lastNameEt = lastNameEt;
    this.birthdayEtLay = birthdayEtLay;
    this.birthdayEt = birthdayEt;
    this.emailLayout = emailLayout;
    this.emailEt = emailEt;
    this.externalMemberNumberEtLay = externalMemberNumberEtLay;
    this.externalMemberNumberEt = externalMemberNumberEt;
    this.saveButton = saveButton;
    this.saveBtn = saveButton;
    this.submitBtn = addSecondaryCredentialBtn;
    this.addSecondaryCredentialBtn = addSecondaryCredentialBtn;
    this.linkText = linkText;
    this.deleteButton = addSecondaryCredentialBtn;
    this.deleteAccountBtn = linkText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static FragmentUserDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its ID into id first, and a null result breaks out with that ID kept. For
    // example, if emailEt is absent, the checks stop right after emailLayout and the message names
    // emailEt, not any later view.
    missingId: {
      id = R.id.firstNameLayout;
      PepperTextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.firstNameEt;
      PepperEditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      PepperTextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEt;
      PepperEditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.birthdayEtLay;
      PepperTextInputLayout birthdayEtLay = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEtLay == null) {
        break missingId;
      }

      id = R.id.birthdayEt;
      PepperEditText birthdayEt = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEt == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      PepperTextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailEt;
      PepperEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.externalMemberNumberEtLay;
      PepperTextInputLayout externalMemberNumberEtLay = ViewBindings.findChildViewById(rootView, id);
      if (externalMemberNumberEtLay == null) {
        break missingId;
      }

      id = R.id.externalMemberNumberEt;
      PepperEditText externalMemberNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (externalMemberNumberEt == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PepperButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Looked up once here; its aliases add no lookups of their own. A layout missing this button
      // therefore fails here, whatever names the screen uses for it.
      id = R.id.addSecondaryCredentialBtn;
      PepperButton addSecondaryCredentialBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSecondaryCredentialBtn == null) {
        break missingId;
      }

      // linkText is the last required child, and its ID is the last one id can hold before the
      // return.
      id = R.id.linkText;
      DefaultFontTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      // All thirteen lookups passed. The only failure left is the CoordinatorLayout cast of
      // rootView, which throws a ClassCastException for any other root type.
      return new FragmentUserDetailsBinding((CoordinatorLayout) rootView, firstNameLayout, firstNameEt, lastNameLayout, lastNameEt, birthdayEtLay, birthdayEt, emailLayout, emailEt, externalMemberNumberEtLay, externalMemberNumberEt, saveButton, addSecondaryCredentialBtn, linkText);
    }
    // Reached only through a break. getResourceName turns the stored ID into the entry name quoted
    // in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
