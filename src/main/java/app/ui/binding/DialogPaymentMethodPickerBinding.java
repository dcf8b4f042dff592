/*
 * Gives typed access to the payment method picker's views: a title, an options card, rows for
 * paying by card, paying with GPay, and updating or adding a payment method, a divider, and an
 * included expired-card view. inflate builds the layout and hands its root to bind. bind looks up
 * fifteen children by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with its name. The included view is not kept as a plain view but wrapped in
 * its own IncExpiredViewBinding. Every field is final and set once in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * View references for the payment method picker: title, the card of options (pay with card, Google Pay, update or add a payment method) and the expired-card notice.
 */
public final class DialogPaymentMethodPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout addPaymentMethodContainer;

  @NonNull
  public final ImageView addPaymentMethodLogo;

  @NonNull
  public final DefaultFontTextView addPaymentMethodTv;

  /**
   * Typed as a plain View, so the divider is accepted whatever view class the layout uses for it.
   */
  @NonNull
  public final View cardDivider;

  /**
   * A nested binding rather than a view; bind builds it from the root of the included layout.
   */
  @NonNull
  public final IncExpiredViewBinding incExpiredView;

  @NonNull
  public final LinearLayout payWithCardContainer;

  @NonNull
  public final ImageView payWithCardLogo;

  @NonNull
  public final DefaultFontTextView payWithCardTv;

  /**
   * Unlike the card, update and add rows, this row has a container and text but no logo reference.
   */
  @NonNull
  public final LinearLayout payWithGPayContainer;

  @NonNull
  public final DefaultFontTextView payWithGPayTv;

  @NonNull
  public final MaterialCardView paymentOptionsContainer;

  @NonNull
  public final DefaultFontTextView titleTv;

  @NonNull
  public final LinearLayout updatePaymentMethodContainer;

  @NonNull
  public final ImageView updatePaymentMethodLogo;

  @NonNull
  public final DefaultFontTextView updatePaymentMethodTv;

  /**
   * Takes sixteen positional arguments, several of the same type: five DefaultFontTextView, four
   * LinearLayout containers besides the root, and three ImageView. Misordering two of a kind
   * therefore compiles and silently wires a field to the wrong view.
   */
  public DialogPaymentMethodPickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addPaymentMethodContainer, @NonNull ImageView addPaymentMethodLogo, @NonNull DefaultFontTextView addPaymentMethodTv, @NonNull View cardDivider, @NonNull IncExpiredViewBinding incExpiredView, @NonNull LinearLayout payWithCardContainer, @NonNull ImageView payWithCardLogo, @NonNull DefaultFontTextView payWithCardTv, @NonNull LinearLayout payWithGPayContainer, @NonNull DefaultFontTextView payWithGPayTv, @NonNull MaterialCardView paymentOptionsContainer, @NonNull DefaultFontTextView titleTv, @NonNull LinearLayout updatePaymentMethodContainer, @NonNull ImageView updatePaymentMethodLogo, @NonNull DefaultFontTextView updatePaymentMethodTv) {
    this.rootView = rootView;
    this.addPaymentMethodContainer = addPaymentMethodContainer;
    this.addPaymentMethodLogo = addPaymentMethodLogo;
    this.addPaymentMethodTv = addPaymentMethodTv;
    this.cardDivider = cardDivider;
    this.incExpiredView = incExpiredView;
    this.payWithCardContainer = payWithCardContainer;
    this.payWithCardLogo = payWithCardLogo;
    this.payWithCardTv = payWithCardTv;
    this.payWithGPayContainer = payWithGPayContainer;
    this.payWithGPayTv = payWithGPayTv;
    this.paymentOptionsContainer = paymentOptionsContainer;
    this.titleTv = titleTv;
    this.updatePaymentMethodContainer = updatePaymentMethodContainer;
    this.updatePaymentMethodLogo = updatePaymentMethodLogo;
    this.updatePaymentMethodTv = updatePaymentMethodTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but not attached, so the parent's layout parameters apply; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_payment_method_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static DialogPaymentMethodPickerBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      id = R.id.addPaymentMethodContainer;
      LinearLayout addPaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.addPaymentMethodLogo;
      ImageView addPaymentMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.addPaymentMethodTv;
      DefaultFontTextView addPaymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentMethodTv == null) {
        break missingId;
      }

      id = R.id.cardDivider;
      View cardDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardDivider == null) {
        break missingId;
      }

      id = R.id.incExpiredView;
      // Found by the include's id; a missing include breaks out of the block like any other
      // missing view.
      View incExpiredViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (incExpiredViewRoot == null) {
        break missingId;
      }
      // Unlike the generic lookups, this cast is explicit because the result is typed View; a root
      // that is not a MaterialCardView throws a ClassCastException.
      MaterialCardView incExpiredViewCard = (MaterialCardView) incExpiredViewRoot;
      // The nested binding is built from the card already found, with no further lookup inside it.
      IncExpiredViewBinding incExpiredView = new IncExpiredViewBinding(incExpiredViewCard, incExpiredViewCard, 0);

      id = R.id.payWithCardContainer;
      LinearLayout payWithCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWithCardContainer == null) {
        break missingId;
      }

      id = R.id.payWithCardLogo;
      ImageView payWithCardLogo = ViewBindings.findChildViewById(rootView, id);
      if (payWithCardLogo == null) {
        break missingId;
      }

      id = R.id.payWithCardTv;
      DefaultFontTextView payWithCardTv = ViewBindings.findChildViewById(rootView, id);
      if (payWithCardTv == null) {
        break missingId;
      }

      id = R.id.payWithGPayContainer;
      LinearLayout payWithGPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (payWithGPayContainer == null) {
        break missingId;
      }

      id = R.id.payWithGPayTv;
      DefaultFontTextView payWithGPayTv = ViewBindings.findChildViewById(rootView, id);
      if (payWithGPayTv == null) {
        break missingId;
      }

      id = R.id.paymentOptionsContainer;
      MaterialCardView paymentOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.updatePaymentMethodContainer;
      LinearLayout updatePaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.updatePaymentMethodLogo;
      ImageView updatePaymentMethodLogo = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentMethodLogo == null) {
        break missingId;
      }

      id = R.id.updatePaymentMethodTv;
      DefaultFontTextView updatePaymentMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (updatePaymentMethodTv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order; a root that is not a LinearLayout
      // throws a ClassCastException at the cast.
      return new DialogPaymentMethodPickerBinding((LinearLayout) rootView, addPaymentMethodContainer, addPaymentMethodLogo, addPaymentMethodTv, cardDivider, incExpiredView, payWithCardContainer, payWithCardLogo, payWithCardTv, payWithGPayContainer, payWithGPayTv, paymentOptionsContainer, titleTv, updatePaymentMethodContainer, updatePaymentMethodLogo, updatePaymentMethodTv);
    }
    // For example, if every view up to the options card exists but titleTv does not, id is
    // R.id.titleTv here and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
