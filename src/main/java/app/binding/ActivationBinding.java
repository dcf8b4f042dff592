/*
 * Holds the views of the fragment_activation layout, looked up once by id so callers reach them as
 * fields instead of searching the tree. inflate builds the view tree and passes it to bind, which
 * resolves each required child in order and builds the holder only when all five are found. A
 * missing child stops the lookup at once and raises a NullPointerException naming that child's
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

/**
 * The activation step: a header, the message naming where the code went, the code field (in its autofill container) and the submit button.
 */
public final class ActivationBinding implements ViewBinding {
  /**
   * The layout's root, which bind casts to a ScrollView; getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final FrameLayout autofillContainer;

  @NonNull
  public final PepperEditText activationCode;

  @NonNull
  public final PepperButton submitButton;

  public ActivationBinding(@NonNull ScrollView rootView, @NonNull TextView headerText, @NonNull TextView messageText, @NonNull FrameLayout autofillContainer, @NonNull PepperEditText activationCode, @NonNull PepperButton submitButton) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.messageText = messageText;
    this.autofillContainer = autofillContainer;
    this.activationCode = activationCode;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach=false and adding the root afterwards lets bind run the same way in
    // both cases; parent must be non-null when attachToParent is true, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivationBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the first child that was
    // not found.
    int id;
    // Every failed lookup breaks out of this labelled block to the error path below; the return
    // inside is reached only when all five children exist.
    missingId: {
      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.autofillContainer;
      FrameLayout autofillContainer = ViewBindings.findChildViewById(rootView, id);
      if (autofillContainer == null) {
        break missingId;
      }
      id = R.id.activationCode;
      PepperEditText activationCode = ViewBindings.findChildViewById(rootView, id);
      if (activationCode == null) {
        break missingId;
      }
      id = R.id.submitButton;
      PepperButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }
      // The root is cast to ScrollView, so a layout whose root is another view type fails here
      // with ClassCastException.
      return new ActivationBinding((ScrollView) rootView, headerText, messageText, autofillContainer, activationCode, submitButton);
    }
    // getResourceName gives the full package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
