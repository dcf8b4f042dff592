/*
 * Gives typed access to the basket quantity dialog's plus-minus counter and its button. inflate
 * builds the layout and hands the root to bind. bind finds the button and then the counter by id
 * and returns a binding, or throws a NullPointerException that names the first missing id. Each of
 * the two views is exposed under two field names that refer to the same object.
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
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PlusMinusCounter;

/**
 * View references for the basket quantity dialog: the counter and the continue button.
 */
public final class DialogPreorderOc2BasketQuantityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton button;

  /** The same view as {@link #button}. */
  @NonNull
  public final PepperButton idContinue;

  @NonNull
  public final PlusMinusCounter quantityCounter;

  /** The same view as {@link #quantityCounter}. */
  @NonNull
  public final PlusMinusCounter idQuantity;

  /**
   * Two views fill four fields: idContinue mirrors button and idQuantity mirrors quantityCounter,
   * so listeners or values set through either name reach the same view.
   */
  public DialogPreorderOc2BasketQuantityBinding(@NonNull LinearLayout rootView, @NonNull PepperButton button, @NonNull PlusMinusCounter quantityCounter) {
    this.rootView = rootView;
    this.button = button;
    this.idContinue = button;
    this.quantityCounter = quantityCounter;
    this.idQuantity = quantityCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreorderOc2BasketQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but not attached, so the parent's layout parameters apply; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_preorder_oc2_basket_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static DialogPreorderOc2BasketQuantityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      PepperButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Reached only when the button was found, so if both views are missing the message names the
      // button's id.
      id = R.id.quantityCounter;
      PlusMinusCounter quantityCounter = ViewBindings.findChildViewById(rootView, id);
      if (quantityCounter == null) {
        break missingId;
      }

      return new DialogPreorderOc2BasketQuantityBinding((LinearLayout) rootView, button, quantityCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
