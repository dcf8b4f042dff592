package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for the boot screen (activity_boot), built by app.boot.BootBindingInflater: the
 * error prompt, the progress bar, and the retry and skip buttons. The screen calls the prompt its
 * message text, the retry button its primary button, the skip button its secondary one, and the
 * root its container.
 */
public final class ActivityBootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DefaultFontTextView errorPrompt;

  @NonNull
  public final DefaultFontTextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PepperButton retryBtn;

  @NonNull
  public final PepperButton primaryButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PepperButton skipBtn;

  @NonNull
  public final PepperButton secondaryButton;

  public ActivityBootBinding(@NonNull LinearLayout rootView, @NonNull DefaultFontTextView errorPrompt,
      @NonNull ProgressBar progressBar, @NonNull PepperButton retryBtn,
      @NonNull LinearLayout container, @NonNull PepperButton skipBtn) {
    this.rootView = rootView;
    this.errorPrompt = errorPrompt;
    this.messageText = errorPrompt;
    this.progressBar = progressBar;
    this.retryBtn = retryBtn;
    this.primaryButton = retryBtn;
    this.container = container;
    this.skipBtn = skipBtn;
    this.secondaryButton = skipBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
