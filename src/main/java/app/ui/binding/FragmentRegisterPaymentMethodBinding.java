/*
 * Binds the card entry layout. inflate builds the view tree, bind looks up the title, the
 * subtitle, the card input widget and the save, scan and cancel buttons by id, and the constructor
 * stores them. A missing view makes bind throw before any binding exists, so a binding returned by
 * bind holds all six views.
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
import com.stripe.android.view.CardInputWidget;

/**
 * The card entry dialog: the card form, and the save, scan and cancel buttons.
 */
public final class FragmentRegisterPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView title;

  @NonNull
  public final DefaultFontTextView subtitle;

  /**
   * The card form widget from the Stripe Android library, found by id cardInputWidget.
   */
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final PepperButton saveButton;

  @NonNull
  public final PepperButton scanButton;

  @NonNull
  public final PepperButton cancelButton;

  /**
   * Stores the arguments as given, with no lookups or checks; bind is where the views are checked
   * to be present.
   */
  public FragmentRegisterPaymentMethodBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView title, @NonNull DefaultFontTextView subtitle, @NonNull CardInputWidget cardInputWidget, @NonNull PepperButton saveButton, @NonNull PepperButton scanButton, @NonNull PepperButton cancelButton) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.cardInputWidget = cardInputWidget;
    this.saveButton = saveButton;
    this.scanButton = scanButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view below keeps attachment in one place. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_register_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static FragmentRegisterPaymentMethodBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.title;
      // Throws ClassCastException if this id belongs to a view of another type. Each cast below
      // behaves the same way.
      DefaultFontTextView title = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      DefaultFontTextView subtitle = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.cardInputWidget;
      CardInputWidget cardInputWidget = (CardInputWidget) ViewBindings.findChildViewById(rootView, id);
      if (cardInputWidget == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PepperButton saveButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scanButton;
      PepperButton scanButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      PepperButton cancelButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a LinearLayout, or the cast
      // throws.
      return new FragmentRegisterPaymentMethodBinding((LinearLayout) rootView, title, subtitle, cardInputWidget, saveButton, scanButton, cancelButton);
    }
    // getResourceName gives the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
