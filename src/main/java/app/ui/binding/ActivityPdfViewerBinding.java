/*
 * Holds the PDF viewer's root frame and its two children, made either by inflating
 * activity_pdf_viewer and binding the result or by binding a tree inflated elsewhere. bind finds
 * both children by id before any instance exists, so a binding made through bind or inflate has
 * both views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elnono.tenants.itsu.R;

/**
 * View references for the PDF viewer: the page pager and the download progress bar, with the
 * frame itself as root.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityPdfViewerBinding(@NonNull FrameLayout rootView, @NonNull ViewPager viewPager,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to build layout parameters from, so whoever
    // attaches this root must supply them.
    return bind(inflater.inflate(R.layout.activity_pdf_viewer, null, false));
  }

  /** Looks up the two children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Holds the id being sought; after a break it still names the lookup that failed, which is
    // what the message reports.
    int id;
    missingId: {
      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new ActivityPdfViewerBinding((FrameLayout) rootView, viewPager, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
