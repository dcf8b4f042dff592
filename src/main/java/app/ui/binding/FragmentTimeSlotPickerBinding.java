package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the time slot picker (layout fragment_time_slot_picker): the title, the days and
 * times lists, the two dividers and the apply and dismiss buttons. Some views are also reached under a
 * second name, which holds the same view.
 */
public final class FragmentTimeSlotPickerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final PepperButton applyBtn;

  @NonNull
  public final View btnDivider;

  @NonNull
  public final RecyclerView daysRV;

  @NonNull
  public final PepperButton dismissBtn;

  @NonNull
  public final RecyclerView timeRV;

  @NonNull
  public final View titleDivider;

  @NonNull
  public final DefaultFontTextView titleTv;

  /** The same view as {@link #applyBtn}. */
  @NonNull
  public final PepperButton confirmBtn;

  /** The same view as {@link #titleTv}. */
  @NonNull
  public final DefaultFontTextView titleText;

  /** The same view as {@link #titleDivider}. */
  @NonNull
  public final View headerBackground;

  /** The same view as {@link #btnDivider}. */
  @NonNull
  public final View footerBackground;

  /** The same view as {@link #daysRV}. */
  @NonNull
  public final RecyclerView daysRecycler;

  /** The same view as {@link #timeRV}. */
  @NonNull
  public final RecyclerView timesRecycler;

  public FragmentTimeSlotPickerBinding(@NonNull FrameLayout root, @NonNull PepperButton applyBtn, @NonNull View btnDivider, @NonNull RecyclerView daysRV, @NonNull PepperButton dismissBtn, @NonNull RecyclerView timeRV, @NonNull View titleDivider, @NonNull DefaultFontTextView titleTv) {
    this.root = root;
    this.applyBtn = applyBtn;
    this.btnDivider = btnDivider;
    this.daysRV = daysRV;
    this.dismissBtn = dismissBtn;
    this.timeRV = timeRV;
    this.titleDivider = titleDivider;
    this.titleTv = titleTv;
    this.confirmBtn = applyBtn;
    this.titleText = titleTv;
    this.headerBackground = titleDivider;
    this.footerBackground = btnDivider;
    this.daysRecycler = daysRV;
    this.timesRecycler = timeRV;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTimeSlotPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_time_slot_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static FragmentTimeSlotPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyBtn;
      PepperButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.btnDivider;
      View btnDivider = ViewBindings.findChildViewById(rootView, id);
      if (btnDivider == null) {
        break missingId;
      }

      id = R.id.daysRV;
      RecyclerView daysRV = ViewBindings.findChildViewById(rootView, id);
      if (daysRV == null) {
        break missingId;
      }

      id = R.id.dismissBtn;
      PepperButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.timeRV;
      RecyclerView timeRV = ViewBindings.findChildViewById(rootView, id);
      if (timeRV == null) {
        break missingId;
      }

      id = R.id.titleDivider;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentTimeSlotPickerBinding((FrameLayout) rootView, applyBtn, btnDivider, daysRV, dismissBtn, timeRV, titleDivider, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
