/*
 * Holds the about screen's views under a ScrollView root; bind is the one factory here that builds
 * it from a view. bind checks the views in layout order and throws a NullPointerException naming
 * the first required one that is absent. controlsContainer alone is optional and may stay null.
 * getRoot returns the ScrollView the binding was built from.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The about screen: the markdown text with its spinner, the link rows and the version and copyright labels.
 */
public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView markdownView;

  /**
   * Nullable, unlike the rest: bind stores whatever the lookup returns, so code that uses it must
   * check for null before touching the card.
   */
  @Nullable
  public final MaterialCardView controlsContainer;

  @NonNull
  public final TextView faqTv;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView getInTouchTv;

  @NonNull
  public final TextView versionTv;

  @NonNull
  public final TextView copyrightTv;

  /**
   * Stores each view as passed and does no checks of its own, so the NonNull fields hold what bind
   * found only when the binding comes through bind.
   */
  public FragmentAboutBinding(@NonNull ScrollView rootView, @NonNull ProgressBar progressBar, @NonNull TextView markdownView, @Nullable MaterialCardView controlsContainer, @NonNull TextView faqTv, @NonNull View divider1, @NonNull TextView termsTv, @NonNull View divider2, @NonNull TextView privacyTv, @NonNull TextView getInTouchTv, @NonNull TextView versionTv, @NonNull TextView copyrightTv) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.markdownView = markdownView;
    this.controlsContainer = controlsContainer;
    this.faqTv = faqTv;
    this.divider1 = divider1;
    this.termsTv = termsTv;
    this.divider2 = divider2;
    this.privacyTv = privacyTv;
    this.getInTouchTv = getInTouchTv;
    this.versionTv = versionTv;
    this.copyrightTv = copyrightTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.markdownView;
      TextView markdownView = ViewBindings.findChildViewById(rootView, id);
      if (markdownView == null) {
        break missingId;
      }
      // Looked up without setting id and without breaking out. A missing card leaves
      // controlsContainer null, and id still holds markdownView's ID until the next line
      // overwrites it.
      MaterialCardView controlsContainer = ViewBindings.findChildViewById(rootView, R.id.controlsContainer);
      id = R.id.faqTv;
      TextView faqTv = ViewBindings.findChildViewById(rootView, id);
      if (faqTv == null) {
        break missingId;
      }
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      id = R.id.termsTv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
        break missingId;
      }
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      id = R.id.privacyTv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }
      id = R.id.getInTouchTv;
      TextView getInTouchTv = ViewBindings.findChildViewById(rootView, id);
      if (getInTouchTv == null) {
        break missingId;
      }
      id = R.id.versionTv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }
      id = R.id.copyrightTv;
      TextView copyrightTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTv == null) {
        break missingId;
      }
      return new FragmentAboutBinding((ScrollView) rootView, progressBar, markdownView, controlsContainer, faqTv, divider1, termsTv, divider2, privacyTv, getInTouchTv, versionTv, copyrightTv);
    }
    // Reached only by a break, with id set to the ID of the first required view that was null.
    // getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
