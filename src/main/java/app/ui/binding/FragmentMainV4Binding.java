package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View references of three small layouts that share one shape, a root and two children; kind
 * says which layout it binds. Kind 0 is the home screen (fragment_main_v4): its loading indicator
 * and retry button. Kind 1 is a call-to-action card (CTAItemView): its image and title. Kind 2 is
 * a module header: its secondary action and title. The fields of the other kinds are null.
 */
public final class FragmentMainV4Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  public final int kind;

  public final View loadingIndicator;

  public final View retryButton;

  public final View imageView;

  public final View titleTv;

  public final View secondaryAction;

  public final View title;

  public FragmentMainV4Binding(@NonNull View rootView, @NonNull View first, @NonNull View second, int kind) {
    this.rootView = rootView;
    this.kind = kind;
    this.loadingIndicator = kind == 0 ? first : null;
    this.retryButton = kind == 0 ? second : null;
    this.imageView = kind == 1 ? first : null;
    this.titleTv = kind == 1 ? second : null;
    this.secondaryAction = kind == 2 ? first : null;
    this.title = kind == 2 ? second : null;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
