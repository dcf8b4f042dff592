/*
 * Binds the fragment_forgot_password layout. inflate builds it and calls bind, which looks up the
 * body text, send button, credential field and its layout by id. bind then constructs the binding,
 * or throws a NullPointerException naming the first id not found. No alias fields are kept here;
 * each view has exactly one name.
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
import com.elnono.tenants.tenantname.ui.customViews.PepperTextInputLayout;

/**
 * View references for the forgot password screen: body text, credential field and send button.
 */
public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView bodyTv;

  @NonNull
  public final PepperButton btnSend;

  @NonNull
  public final PepperEditText credential;

  @NonNull
  public final PepperTextInputLayout credentialLayout;

  /**
   * Stores the references as given, with no checks of its own. bind is the path that tests each
   * one for null before calling this.
   */
  public FragmentForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView bodyTv, @NonNull PepperButton btnSend, @NonNull PepperEditText credential, @NonNull PepperTextInputLayout credentialLayout) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.btnSend = btnSend;
    this.credential = credential;
    this.credentialLayout = credentialLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Follows the same inflate-then-bind pattern: parent only supplies layout params here.
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was not found.
    // For instance, a layout lacking credentialLayout fails on the fourth lookup and reports that
    // id.
    missingId: {
      id = R.id.bodyTv;
      DefaultFontTextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.btnSend;
      PepperButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.credential;
      PepperEditText credential = ViewBindings.findChildViewById(rootView, id);
      if (credential == null) {
        break missingId;
      }

      id = R.id.credentialLayout;
      PepperTextInputLayout credentialLayout = ViewBindings.findChildViewById(rootView, id);
      if (credentialLayout == null) {
        break missingId;
      }

      // Only reached once all four views were found.
      return new FragmentForgotPasswordBinding((LinearLayout) rootView, bodyTv, btnSend, credential, credentialLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
