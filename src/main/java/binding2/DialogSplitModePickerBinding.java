/*
 * Binds the split mode picker dialog's title and its three mode buttons from the
 * dialog_split_mode_picker layout. inflate builds the layout and passes its root to bind, which
 * finds the four views by id and returns a binding or throws. The constructor stores each view
 * twice, once under its layout name and once under the alias its readers use, so both names point
 * at the same object.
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
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * The split mode picker: split by item, by shares or by a custom amount.
 */
public final class DialogSplitModePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton customSplitBtn;

  @NonNull
  public final PepperButton splitByItemBtn;

  @NonNull
  public final PepperButton splitByPercentageBtn;

  @NonNull
  public final CustomFontTextView titleTv;

  /** The same views under the names the split mode picker reads them by. */
  @NonNull
  public final CustomFontTextView title;

  @NonNull
  public final PepperButton itemSplitButton;

  @NonNull
  public final PepperButton shareSplitButton;

  @NonNull
  public final PepperButton customSplitButton;

  public DialogSplitModePickerBinding(@NonNull LinearLayout rootView, @NonNull PepperButton customSplitBtn, @NonNull PepperButton splitByItemBtn, @NonNull PepperButton splitByPercentageBtn, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.customSplitBtn = customSplitBtn;
    this.splitByItemBtn = splitByItemBtn;
    this.splitByPercentageBtn = splitByPercentageBtn;
    this.titleTv = titleTv;
    // Aliases are plain references to the same views, so changing the text through title changes
    // titleTv, and splitByPercentageBtn is the same button as shareSplitButton.
    this.title = titleTv;
    this.itemSplitButton = splitByItemBtn;
    this.shareSplitButton = splitByPercentageBtn;
    this.customSplitButton = customSplitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSplitModePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplitModePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; a given parent only supplies
    // layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_split_mode_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static DialogSplitModePickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break leaves it on the missing view; e.g. if
    // splitByItemBtn is absent, splitByPercentageBtn and titleTv are never searched for and the
    // message names splitByItemBtn.
    missingId: {
      id = R.id.customSplitBtn;
      PepperButton customSplitBtn = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (customSplitBtn == null) {
        break missingId;
      }

      id = R.id.splitByItemBtn;
      PepperButton splitByItemBtn = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (splitByItemBtn == null) {
        break missingId;
      }

      id = R.id.splitByPercentageBtn;
      PepperButton splitByPercentageBtn = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (splitByPercentageBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomFontTextView titleTv = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout, or a ClassCastException is
      // thrown.
      return new DialogSplitModePickerBinding((LinearLayout) rootView, customSplitBtn, splitByItemBtn, splitByPercentageBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
