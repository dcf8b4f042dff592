/*
 * Holds the views of the fragment_sign_up_details layout and builds them: inflate turns the layout
 * into a view tree and hands its root to bind, which looks up each required child by id and either
 * returns a binding over them or throws naming the first one it could not find. The two included
 * sections, datePicker and gdpr, are found as plain views and wrapped with LayoutGdprBinding.bind,
 * so the screen reaches their children through those nested bindings. getRoot gives back the
 * ScrollView the screen shows as its content.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LayoutGdprBinding;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The sign-up details step: the date of birth card, the referral code card, the consent card and the submit button.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MaterialCardView datePickerContainer;

  /**
   * The included date of birth section, held through the same binding type as the consent section
   * gdpr.
   */
  @NonNull
  public final LayoutGdprBinding datePicker;

  @NonNull
  public final MaterialCardView referralContainer;

  @NonNull
  public final TextView referralTitle;

  @NonNull
  public final TextInputLayout referralInputLayout;

  @NonNull
  public final PepperEditText referralEt;

  @NonNull
  public final MaterialCardView gdprContainer;

  @NonNull
  public final LayoutGdprBinding gdpr;

  @NonNull
  public final PepperButton submitButton;

  @NonNull
  public final View submitHelper;

  public FragmentSignUpBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView datePickerContainer, @NonNull LayoutGdprBinding datePicker, @NonNull MaterialCardView referralContainer, @NonNull TextView referralTitle, @NonNull TextInputLayout referralInputLayout, @NonNull PepperEditText referralEt, @NonNull MaterialCardView gdprContainer, @NonNull LayoutGdprBinding gdpr, @NonNull PepperButton submitButton, @NonNull View submitHelper) {
    this.rootView = rootView;
    this.datePickerContainer = datePickerContainer;
    this.datePicker = datePicker;
    this.referralContainer = referralContainer;
    this.referralTitle = referralTitle;
    this.referralInputLayout = referralInputLayout;
    this.referralEt = referralEt;
    this.gdprContainer = gdprContainer;
    this.gdpr = gdpr;
    this.submitButton = submitButton;
    this.submitHelper = submitHelper;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the root by hand afterwards, so bind receives the
    // layout's own root rather than the parent it would otherwise return.
    View root = inflater.inflate(R.layout.fragment_sign_up_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, it still
    // holds the id that was missing.
    int id;
    missingId: {
      id = R.id.datePickerContainer;
      MaterialCardView datePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (datePickerContainer == null) {
        break missingId;
      }
      id = R.id.datePicker;
      View datePickerView = ViewBindings.findChildViewById(rootView, R.id.datePicker);
      if (datePickerView == null) {
        break missingId;
      }
      // The nested binding is made only once the included view is known to exist; a missing
      // include leaves the block before this call.
      LayoutGdprBinding datePicker = LayoutGdprBinding.bind(datePickerView);
      id = R.id.referralContainer;
      MaterialCardView referralContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralContainer == null) {
        break missingId;
      }
      id = R.id.referralTitle;
      TextView referralTitle = ViewBindings.findChildViewById(rootView, id);
      if (referralTitle == null) {
        break missingId;
      }
      id = R.id.referralInputLayout;
      TextInputLayout referralInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralInputLayout == null) {
        break missingId;
      }
      id = R.id.referralEt;
      PepperEditText referralEt = ViewBindings.findChildViewById(rootView, id);
      if (referralEt == null) {
        break missingId;
      }
      id = R.id.gdprContainer;
      MaterialCardView gdprContainer = ViewBindings.findChildViewById(rootView, id);
      if (gdprContainer == null) {
        break missingId;
      }
      id = R.id.gdpr;
      View gdprView = ViewBindings.findChildViewById(rootView, R.id.gdpr);
      if (gdprView == null) {
        break missingId;
      }
      LayoutGdprBinding gdpr = LayoutGdprBinding.bind(gdprView);
      id = R.id.submitButton;
      PepperButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      id = R.id.submitHelper;
      View submitHelper = ViewBindings.findChildViewById(rootView, id);
      if (submitHelper == null) {
        break missingId;
      }
      // Reached only when all ten children were found; the cast requires the layout's root to be a
      // ScrollView, otherwise a ClassCastException is thrown.
      return new FragmentSignUpBinding((ScrollView) rootView, datePickerContainer, datePicker, referralContainer, referralTitle, referralInputLayout, referralEt, gdprContainer, gdpr, submitButton, submitHelper);
    }
    // For example, with referralTitle absent, id is R.id.referralTitle here and the message ends
    // with its resource name, of the form package:id/referralTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
