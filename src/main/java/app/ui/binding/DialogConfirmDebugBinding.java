/*
 * Holds the debug password dialog's root LinearLayout and its three child views as final fields,
 * which the constructor sets once and nothing changes afterwards; getRoot returns the root.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText;

/**
 * The debug password dialog: the password field and the cancel and unlock buttons.
 */
public final class DialogConfirmDebugBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton cancelBtn;

  @NonNull
  public final PepperEditText password;

  @NonNull
  public final PepperButton unlockBtn;

  /**
   * Stores the references exactly as given, with no lookup or null check, so the caller must pass
   * views from the same inflated layout.
   */
  public DialogConfirmDebugBinding(@NonNull LinearLayout rootView, @NonNull PepperButton cancelBtn, @NonNull PepperEditText password, @NonNull PepperButton unlockBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.password = password;
    this.unlockBtn = unlockBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
