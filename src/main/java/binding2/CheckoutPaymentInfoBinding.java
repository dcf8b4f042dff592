/*
 * Holds the label and amount text views of one checkout summary row from the checkout_payment_info
 * layout. Each inflate overload builds the layout and passes its root to bind, which returns a
 * binding or throws; a root inflated elsewhere can go straight to bind.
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
 * One summary row of the checkout: a label and its amount.
 */
public final class CheckoutPaymentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView infoTitleTv;

  @NonNull
  public final DefaultFontTextView infoPriceTv;

  public CheckoutPaymentInfoBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView infoTitleTv, @NonNull DefaultFontTextView infoPriceTv) {
    this.rootView = rootView;
    this.infoTitleTv = infoTitleTv;
    this.infoPriceTv = infoPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent; a given
    // parent still supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static CheckoutPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so leaving this block by break leaves it on the view that
    // was not found; e.g. with infoTitleTv present and infoPriceTv absent, the message ends in the
    // resource name of infoPriceTv.
    missingId: {
      id = R.id.infoTitleTv;
      DefaultFontTextView infoTitleTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTv == null) {
        break missingId;
      }

      id = R.id.infoPriceTv;
      DefaultFontTextView infoPriceTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoPriceTv == null) {
        break missingId;
      }

      return new CheckoutPaymentInfoBinding((LinearLayout) rootView, infoTitleTv, infoPriceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
