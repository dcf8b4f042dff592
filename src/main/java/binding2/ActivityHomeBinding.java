package binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.IncToolbarBinding;
import binding.MainBinding;

/**
 * View references for the home activity (layout activity_home): the toolbar and the pull-to-refresh
 * layout around the fragment container. The home activity reads these as a MainBinding.
 */
public final class ActivityHomeBinding extends MainBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final IncToolbarBinding incToolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull IncToolbarBinding incToolbar,
      @NonNull SwipeRefreshLayout refreshLayout) {
    super(refreshLayout, incToolbar);
    this.rootView = rootView;
    this.incToolbar = incToolbar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
