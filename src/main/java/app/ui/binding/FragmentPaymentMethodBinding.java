/*
 * Wraps the registered payment method layout. inflate builds the view tree and bind finds each
 * required child by id and passes them to the constructor, which stores them and stores six of
 * them a second time under the names the card screen reads. A single missing id makes bind throw,
 * so a returned binding always holds every view. The constructor does no checks of its own, so it
 * should only be fed views that bind has found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PaymentMethodCardView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The saved payment method: the card or PayPal account with its auto top-up switch, or the note that there is none, and the add and remove buttons.
 */
public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by id addPaymentMethod.
   */
  @NonNull
  public final PepperButton primaryButton;

  @NonNull
  public final SwitchCompat autoTopUpSwitch;

  @NonNull
  public final DefaultFontTextView autoTopUpText;

  /**
   * Found by id cardLayout, which is not the view held in the field named cardLayout below.
   */
  @NonNull
  public final PaymentMethodCardView paymentMethodCard;

  @NonNull
  public final DefaultFontTextView infoText;

  @NonNull
  public final LinearLayout noPaymentMethodContainer;

  /**
   * Found by id paypalEmail, and stored again as paypalLabel.
   */
  @NonNull
  public final DefaultFontTextView titleText;

  /**
   * Found by id paypalLayout, and stored again as paypalLayout.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  /**
   * Stored again as cardLayout, so that name refers to this container and not to the view with id
   * cardLayout.
   */
  @NonNull
  public final LinearLayout registeredPaymentMethodContainer;

  /**
   * Found by id removePaymentMethod.
   */
  @NonNull
  public final PepperButton secondaryButton;

  // The same views under the names the payment card screen reads them by, and the saved PayPal
  // account row (shown instead of the card when the saved method is PayPal).
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final PaymentMethodCardView cardView;

  @NonNull
  public final DefaultFontTextView autoTopUpLabel;

  /** The PayPal card ({@link #cardContainer}), under the name the card state shows it by. */
  @NonNull
  public final MaterialCardView paypalLayout;

  /** The PayPal account's text in that card ({@link #titleText}). */
  @NonNull
  public final DefaultFontTextView paypalLabel;

  /**
   * Takes the views in the order bind looks them up. Each alias below gets the same reference as
   * its source parameter, so an alias and its source can never point at different views.
   */
  public FragmentPaymentMethodBinding(@NonNull FrameLayout rootView, @NonNull PepperButton primaryButton, @NonNull SwitchCompat autoTopUpSwitch, @NonNull DefaultFontTextView autoTopUpText, @NonNull PaymentMethodCardView paymentMethodCard, @NonNull DefaultFontTextView infoText, @NonNull LinearLayout noPaymentMethodContainer, @NonNull DefaultFontTextView titleText, @NonNull MaterialCardView cardContainer, @NonNull LinearLayout registeredPaymentMethodContainer, @NonNull PepperButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.autoTopUpSwitch = autoTopUpSwitch;
    this.autoTopUpText = autoTopUpText;
    this.paymentMethodCard = paymentMethodCard;
    this.infoText = infoText;
    this.noPaymentMethodContainer = noPaymentMethodContainer;
    this.titleText = titleText;
    this.cardContainer = cardContainer;
    this.registeredPaymentMethodContainer = registeredPaymentMethodContainer;
    this.secondaryButton = secondaryButton;
    // The field cardLayout holds the registered method container, while the view with id
    // cardLayout is paymentMethodCard.
    this.cardLayout = registeredPaymentMethodContainer;
    this.emptyLayout = noPaymentMethodContainer;
    this.cardView = paymentMethodCard;
    this.autoTopUpLabel = autoTopUpText;
    this.paypalLayout = cardContainer;
    this.paypalLabel = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens below. parent must be
    // non-null whenever attachToParent is true, since addView is called on it. When it is given,
    // it only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_view_registered_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it is the id that was not found,
    // and the message reports that id.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the constructor call and falls
    // through to the throw.
    missingId: {
      id = R.id.addPaymentMethod;
      // The cast throws ClassCastException if the view with this id is not a PepperButton. Each
      // cast below behaves the same way.
      PepperButton primaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.autoTopupSwitch;
      SwitchCompat autoTopUpSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (autoTopUpSwitch == null) {
        break missingId;
      }

      id = R.id.autoTopupText;
      DefaultFontTextView autoTopUpText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (autoTopUpText == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      PaymentMethodCardView paymentMethodCard = (PaymentMethodCardView) ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCard == null) {
        break missingId;
      }

      id = R.id.noMethodText;
      DefaultFontTextView infoText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.noPaymentMethodContainer;
      LinearLayout noPaymentMethodContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.paypalEmail;
      DefaultFontTextView titleText = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.paypalLayout;
      MaterialCardView cardContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.registeredPaymentMethodContainer;
      LinearLayout registeredPaymentMethodContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (registeredPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.removePaymentMethod;
      PepperButton secondaryButton = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root itself must be a FrameLayout, or
      // the cast throws.
      return new FragmentPaymentMethodBinding((FrameLayout) rootView, primaryButton, autoTopUpSwitch, autoTopUpText, paymentMethodCard, infoText, noPaymentMethodContainer, titleText, cardContainer, registeredPaymentMethodContainer, secondaryButton);
    }
    // getResourceName turns the int id into its resource name for the message. For an id with no
    // resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
