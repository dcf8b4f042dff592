package app.ui.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references for the placeholder row at the end of the location list (layout rv_item_location_dummy):
 * only its root.
 */
public final class RvItemLocationDummyBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public RvItemLocationDummyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
