/*
 * Binds the pre-order checkout layout. bind finds the header include and the checkout content
 * include, builds a nested binding for each, and passes them with the card to the constructor. The
 * content binding is also given to the superclass constructor, so this object can be used wherever
 * a CheckoutScreenBinding is expected.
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
import com.google.android.material.card.MaterialCardView;

/**
 * The pre-order checkout screen: the order header, and the card that holds the checkout content.
 * It answers for the checkout content's views too, as the checkout screens read them.
 */
public final class FragmentPreorderCheckoutBinding extends CheckoutScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IncPreOrderHeaderBinding incPreOrderHeaderContainer;

  @NonNull
  public final MaterialCardView cardContainer;

  /**
   * The same binding that is passed to super, kept here so callers can also reach it under this
   * name.
   */
  @NonNull
  public final CheckoutScreenBinding incOrderCheckoutContent;

  public FragmentPreorderCheckoutBinding(@NonNull LinearLayout rootView, @NonNull IncPreOrderHeaderBinding incPreOrderHeaderContainer, @NonNull MaterialCardView cardContainer, @NonNull CheckoutScreenBinding incOrderCheckoutContent) {
    // Java requires this call to come first, so the superclass receives the content binding before
    // any field of this class is set.
    super(incOrderCheckoutContent);
    this.rootView = rootView;
    this.incPreOrderHeaderContainer = incPreOrderHeaderContainer;
    this.cardContainer = cardContainer;
    this.incOrderCheckoutContent = incOrderCheckoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreorderCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_preorder_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static FragmentPreorderCheckoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incPreOrderHeaderContainer;
      // An include is found by its id in this layout, and its own binding is then built from the
      // view found.
      View incPreOrderHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (incPreOrderHeaderContainer == null) {
        break missingId;
      }
      // Built before cardContainer is looked up, so any exception from the header's bind comes
      // before the remaining lookups run.
      IncPreOrderHeaderBinding header = IncPreOrderHeaderBinding.bind(incPreOrderHeaderContainer);
      id = R.id.cardContainer;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }
      id = R.id.incOrderCheckoutContent;
      View incOrderCheckoutContent = ViewBindings.findChildViewById(rootView, id);
      if (incOrderCheckoutContent == null) {
        break missingId;
      }
      CheckoutScreenBinding content = CheckoutScreenBinding.bind(incOrderCheckoutContent);
      return new FragmentPreorderCheckoutBinding((LinearLayout) rootView, header, cardContainer, content);
    }
    // id is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
