/*
 * Binds the voucher code screen from the fragment_vouchers layout. inflate builds the layout and
 * passes its root to bind, which searches for the title, the input layout, the code field and the
 * redeem button in that order and returns a binding only when all four are found. The constructor
 * stores the code field and the button twice each, once under their layout names and once under
 * alias names, so both names of a pair point at the same view.
 */
package bindings;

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
 * View references for the voucher code screen: title, code field and redeem button.
 */
public final class VouchersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView voucherTitle;

  @NonNull
  public final PepperTextInputLayout voucherCodeLayout;

  @NonNull
  public final PepperEditText voucherCodeEt;

  /** The same view as {@link #voucherCodeEt}. */
  @NonNull
  public final PepperEditText codeInput;

  @NonNull
  public final PepperButton redeemButton;

  /** The same view as {@link #redeemButton}. */
  @NonNull
  public final PepperButton submitBtn;

  public VouchersBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView voucherTitle, @NonNull PepperTextInputLayout voucherCodeLayout, @NonNull PepperEditText voucherCodeEt, @NonNull PepperButton redeemButton) {
    this.rootView = rootView;
    this.voucherTitle = voucherTitle;
    this.voucherCodeLayout = voucherCodeLayout;
    this.voucherCodeEt = voucherCodeEt;
    // Setting or reading text through codeInput acts on voucherCodeEt, since both hold one object.
    this.codeInput = voucherCodeEt;
    this.redeemButton = redeemButton;
    this.submitBtn = redeemButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; a given parent only supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vouchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static VouchersBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view; e.g. if both
    // voucherCodeEt and redeemButton are absent, the search stops at voucherCodeEt and the message
    // names only that one.
    missingId: {
      id = R.id.voucherTitle;
      DefaultFontTextView voucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (voucherTitle == null) {
        break missingId;
      }

      id = R.id.voucherCodeLayout;
      // The generic lookup's result is cast on assignment, so the view under voucherCodeLayout
      // must be a PepperTextInputLayout or a ClassCastException is thrown.
      PepperTextInputLayout voucherCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeLayout == null) {
        break missingId;
      }

      id = R.id.voucherCodeEt;
      PepperEditText voucherCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (voucherCodeEt == null) {
        break missingId;
      }

      id = R.id.redeemButton;
      PepperButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new VouchersBinding((LinearLayout) rootView, voucherTitle, voucherCodeLayout, voucherCodeEt, redeemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
