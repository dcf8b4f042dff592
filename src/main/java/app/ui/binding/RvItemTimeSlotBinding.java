package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * View references for one day or time row of the time slot picker (layout rv_item_time_slot): the row is
 * the title text view itself.
 */
public final class RvItemTimeSlotBinding implements ViewBinding {
  @NonNull
  public final DefaultFontTextView rootView;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final DefaultFontTextView titleTv;

  public RvItemTimeSlotBinding(@NonNull DefaultFontTextView rootView) {
    this.rootView = rootView;
    this.titleTv = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTimeSlotBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RvItemTimeSlotBinding((DefaultFontTextView) rootView);
  }
}
