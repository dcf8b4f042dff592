/*
 * Holds the checkout bottom bar's root FrameLayout and its pay button, both passed in through the
 * constructor; getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

public final class CheckoutBottomBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PepperButton payButton;

  public CheckoutBottomBarBinding(@NonNull FrameLayout rootView, @NonNull PepperButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
