package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The markdown screen: the document's text in a scroll view and the loading spinner.
 */
public final class FragmentMarkdownBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView markdownView;

  @NonNull
  public final ProgressBar progressBar;

  // The same views under the names the screen uses.
  @NonNull
  public final TextView content;

  @NonNull
  public final ProgressBar progress;

  public FragmentMarkdownBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull TextView markdownView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.markdownView = markdownView;
    this.progressBar = progressBar;
    this.content = markdownView;
    this.progress = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
