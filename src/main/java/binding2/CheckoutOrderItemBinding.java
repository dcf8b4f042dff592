/*
 * Holds the four text views of one checkout_order_item row and builds them: inflate creates the
 * row and passes its root to bind, which finds counterTv, productNameTv, productModifiersTv and
 * priceTv and wraps them together with the root, or throws naming the first one absent.
 */
package binding2;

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

/**
 * One order line in the checkout list: count, product name, modifiers and price.
 */
public final class CheckoutOrderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView counterTv;

  @NonNull
  public final DefaultFontTextView productNameTv;

  @NonNull
  public final DefaultFontTextView productModifiersTv;

  @NonNull
  public final DefaultFontTextView priceTv;

  public CheckoutOrderItemBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView counterTv, @NonNull DefaultFontTextView productNameTv, @NonNull DefaultFontTextView productModifiersTv, @NonNull DefaultFontTextView priceTv) {
    this.rootView = rootView;
    this.counterTv = counterTv;
    this.productNameTv = productNameTv;
    this.productModifiersTv = productModifiersTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, and the caller adds it to a list or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached during inflation, so bind always gets the row's own LinearLayout;
    // when attachToParent is true it is added to parent only afterwards.
    View root = inflater.inflate(R.layout.checkout_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static CheckoutOrderItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the missing view, for example
    // R.id.productNameTv when counterTv was found but productNameTv was not.
    int id;
    missingId: {
      id = R.id.counterTv;
      DefaultFontTextView counterTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (counterTv == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      DefaultFontTextView productNameTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.productModifiersTv;
      DefaultFontTextView productModifiersTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (productModifiersTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      DefaultFontTextView priceTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // All four children exist here; casting the root requires the layout to start with a
      // LinearLayout.
      return new CheckoutOrderItemBinding((LinearLayout) rootView, counterTv, productNameTv, productModifiersTv, priceTv);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
