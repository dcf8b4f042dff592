/*
 * Binds the verified sign-in screen by inflating fragment_verified_login and finding six views in
 * it. These are a body text view, two Material TextInputLayouts with their PepperEditText fields,
 * and a PepperButton. The one-argument inflate delegates to the three-argument one, and both end
 * in bind. bind checks the IDs in a fixed order and stops at the first absent view, whose resource
 * name goes into a NullPointerException. The binding is built only when every view is found and
 * every cast matches.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The verified sign-in screen: the explanation, the credential and password fields and the submit button.
 */
public final class TalveFenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView bodyTv;

  /**
   * inputLayout and passwordLayout are Material TextInputLayouts, unlike the Pepper-typed layouts
   * of the sign-up bindings, so code moving between screens must not assume one layout type.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final PepperEditText inputEt;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final PepperEditText passwordEt;

  @NonNull
  public final PepperButton submitButton;

  public TalveFenBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView bodyTv, @NonNull TextInputLayout inputLayout, @NonNull PepperEditText inputEt, @NonNull TextInputLayout passwordLayout, @NonNull PepperEditText passwordEt, @NonNull PepperButton submitButton) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.inputLayout = inputLayout;
    this.inputEt = inputEt;
    this.passwordLayout = passwordLayout;
    this.passwordEt = passwordEt;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent and false means the root gets no parent layout params and is left
   * detached, ready for a fragment to return from onCreateView.
   */
  @NonNull
  public static TalveFenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TalveFenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the screen's own root rather
    // than the parent. bind relies on receiving that root.
    View root = inflater.inflate(R.layout.fragment_verified_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static TalveFenBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bodyTv;
      // Each lookup result is cast to the expected view type. A view present under the right ID
      // but of another type throws ClassCastException here rather than the missing-view
      // NullPointerException.
      DefaultFontTextView bodyTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputEt;
      PepperEditText inputEt = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.passwordLayout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.passwordEt;
      PepperEditText passwordEt = (PepperEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.submitButton;
      PepperButton submitButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root itself must be a LinearLayout, or this
      // cast throws.
      return new TalveFenBinding((LinearLayout) rootView, bodyTv, inputLayout, inputEt, passwordLayout, passwordEt, submitButton);
    }
    // For example, if passwordEt is absent, the lookups of bodyTv, inputLayout and inputLayout's
    // field pass, and id then holds passwordEt's ID. That ID's resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
