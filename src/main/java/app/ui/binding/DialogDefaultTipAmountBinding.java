/*
 * Gives typed access to the default tip dialog's number picker, button and title. inflate builds
 * the layout and hands the root to bind, which finds the three views by id in a fixed order. If
 * any lookup fails, bind throws and names the first missing id. Each view is exposed under two
 * field names that hold the same object, so a change made through one name shows through the
 * other.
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
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.ExtendedNumberPicker;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the default tip picker: title, amount picker and set button.
 */
public final class DialogDefaultTipAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExtendedNumberPicker amountPicker;

  /** The same view as {@link #amountPicker}. */
  @NonNull
  public final ExtendedNumberPicker tipNumberPicker;

  @NonNull
  public final PepperButton setButton;

  /** The same view as {@link #setButton}. */
  @NonNull
  public final PepperButton btnSelectTip;

  @NonNull
  public final DefaultFontTextView titleTv;

  /** The same view as {@link #titleTv}. */
  @NonNull
  public final DefaultFontTextView defaultTipTitle;

  /**
   * Takes three views but fills six fields, because each argument is stored twice; there are only
   * three distinct child objects.
   */
  public DialogDefaultTipAmountBinding(@NonNull LinearLayout rootView, @NonNull ExtendedNumberPicker amountPicker, @NonNull PepperButton setButton, @NonNull DefaultFontTextView titleTv) {
    this.rootView = rootView;
    this.amountPicker = amountPicker;
    this.tipNumberPicker = amountPicker;
    this.setButton = setButton;
    this.btnSelectTip = setButton;
    this.titleTv = titleTv;
    this.defaultTipTitle = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDefaultTipAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's layout parameters apply; whether
    // to attach is left to the flag, and a null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.dialog_default_tip_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static DialogDefaultTipAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amountPicker;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with a ClassCastException rather than returning null.
      ExtendedNumberPicker amountPicker = ViewBindings.findChildViewById(rootView, id);
      if (amountPicker == null) {
        break missingId;
      }

      id = R.id.setButton;
      PepperButton setButton = ViewBindings.findChildViewById(rootView, id);
      if (setButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogDefaultTipAmountBinding((LinearLayout) rootView, amountPicker, setButton, titleTv);
    }
    // For example, with the picker present but setButton absent, id still holds R.id.setButton,
    // and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
