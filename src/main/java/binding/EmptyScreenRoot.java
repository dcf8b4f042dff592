/*
 * Gives the message dialog's binding a second class name; it adds no fields or behaviour, so every
 * view it offers comes from MessageDialogBinding.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.binding.MessageDialogBinding;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/** The message dialog's binding under the name MessageDialogFragment holds it by. */
public final class EmptyScreenRoot extends MessageDialogBinding {
  public EmptyScreenRoot(LinearLayout rootView, PepperButton buttonOne, PepperButton buttonThree,
      PepperButton buttonTwo, DefaultFontTextView description, CustomFontTextView dialogTitle,
      ImageView qrCodeIv, ImageView titleImage) {
    // The arguments are passed on in the order they arrive, with buttonThree ahead of buttonTwo,
    // so a caller must keep that order.
    super(rootView, buttonOne, buttonThree, buttonTwo, description, dialogTitle, qrCodeIv, titleImage);
  }
}
