package binding;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.IncToolbarBinding;

/**
 * The home activity's views as the activity reads them: the pull-to-refresh layout and the
 * included toolbar. The home activity's binding (layout activity_home) is one of these.
 */
public abstract class MainBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncToolbarBinding toolbarInclude;

  protected MainBinding(@NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull IncToolbarBinding toolbarInclude) {
    this.swipeRefresh = swipeRefresh;
    this.toolbarInclude = toolbarInclude;
  }
}
