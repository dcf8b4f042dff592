package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * View references for the welcome screen (activity_welcome): the app bar with its toolbar and
 * title, the content background, and the frame the onboarding screens are put in.
 */
public final class WelcomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  // The root, as the screen applies the window insets to it.
  @NonNull
  public final CoordinatorLayout welcomeView;

  @NonNull
  public final AppBarLayout appBar;

  // The app bar, as the title animation slides it back in.
  @NonNull
  public final AppBarLayout header;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFontTextView toolbarTitle;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final FrameLayout contentFrame;

  public WelcomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Toolbar toolbar, @NonNull CustomFontTextView toolbarTitle,
      @NonNull View contentBackground, @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.welcomeView = rootView;
    this.appBar = appBar;
    this.header = appBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.contentBackground = contentBackground;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_welcome, null, false));
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      CustomFontTextView toolbarTitle = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.contentBackground;
      View contentBackground = ViewBindings.findChildViewById(rootView, id);
      if (contentBackground == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      return new WelcomeBinding((CoordinatorLayout) rootView, appBar, toolbar, toolbarTitle,
          contentBackground, contentFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
