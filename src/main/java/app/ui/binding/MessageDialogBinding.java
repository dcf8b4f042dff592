/*
 * Holds final references to the message dialog's three buttons, title, message text and two
 * images. There is no inflate or bind here, so an instance comes only from the constructor, with
 * views the caller has already found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the message dialog (dialog_custom); DialogCustomInflater builds them as
 * binding.EmptyScreenRoot, the name MessageDialogFragment holds them by. The message text view is
 * {@code description}; {@code dialogText} is the same view.
 */
public class MessageDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton buttonOne;

  @NonNull
  public final PepperButton buttonThree;

  @NonNull
  public final PepperButton buttonTwo;

  @NonNull
  public final DefaultFontTextView description;

  @NonNull
  public final DefaultFontTextView dialogText;

  @NonNull
  public final CustomFontTextView dialogTitle;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ImageView titleImage;

  /**
   * The argument order is buttonOne, buttonThree, buttonTwo, not numeric order. All three are
   * PepperButton, so a caller passing them in one-two-three order compiles but swaps buttonTwo and
   * buttonThree.
   */
  public MessageDialogBinding(@NonNull LinearLayout rootView, @NonNull PepperButton buttonOne,
      @NonNull PepperButton buttonThree, @NonNull PepperButton buttonTwo,
      @NonNull DefaultFontTextView description, @NonNull CustomFontTextView dialogTitle,
      @NonNull ImageView qrCodeIv, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.description = description;
    this.dialogText = description;
    this.dialogTitle = dialogTitle;
    this.qrCodeIv = qrCodeIv;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
