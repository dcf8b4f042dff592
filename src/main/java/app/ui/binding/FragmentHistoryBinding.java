package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The order history screen: the list of past actions and the loading spinner.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView actionsListRv;

  @NonNull
  public final ProgressBar progressBar;

  // The same views under the names the screen uses.
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressView;

  public FragmentHistoryBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView actionsListRv, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.actionsListRv = actionsListRv;
    this.progressBar = progressBar;
    this.recyclerView = actionsListRv;
    this.progressView = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
