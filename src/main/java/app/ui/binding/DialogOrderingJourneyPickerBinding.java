/*
 * Gives typed access to the ordering journey picker's title and its two buttons. inflate builds
 * the layout and passes its root to bind. bind finds ottBtn, preOrderBtn and titleTv by id in that
 * order and returns a binding holding them, or throws a NullPointerException that names the first
 * missing id.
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
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the ordering journey picker: title and the two journey buttons.
 */
public final class DialogOrderingJourneyPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton ottBtn;

  @NonNull
  public final PepperButton preOrderBtn;

  @NonNull
  public final CustomFontTextView titleTv;

  /**
   * The two buttons share a type, so swapping ottBtn and preOrderBtn in a call compiles but wires
   * each field to the other button.
   */
  public DialogOrderingJourneyPickerBinding(@NonNull LinearLayout rootView, @NonNull PepperButton ottBtn, @NonNull PepperButton preOrderBtn, @NonNull CustomFontTextView titleTv) {
    this.rootView = rootView;
    this.ottBtn = ottBtn;
    this.preOrderBtn = preOrderBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderingJourneyPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent but not attached, so the parent's layout parameters apply; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_ordering_journey_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static DialogOrderingJourneyPickerBinding bind(@NonNull View rootView) {
    int id;
    // Because the lookups run in order, when both preOrderBtn and titleTv are missing the message
    // names preOrderBtn.
    missingId: {
      id = R.id.ottBtn;
      PepperButton ottBtn = ViewBindings.findChildViewById(rootView, id);
      if (ottBtn == null) {
        break missingId;
      }

      id = R.id.preOrderBtn;
      PepperButton preOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (preOrderBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // An unchecked cast: a root that is not a LinearLayout throws a ClassCastException here.
      return new DialogOrderingJourneyPickerBinding((LinearLayout) rootView, ottBtn, preOrderBtn, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
