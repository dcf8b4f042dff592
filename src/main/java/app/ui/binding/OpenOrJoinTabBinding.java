/*
 * Gives typed access to the open-or-join-tab screen, built by inflate from
 * fragment_open_or_join_tab or by bind on an existing root. bind resolves the five open-card views
 * and then the five join-card views, in that order, and hands all ten with the FrameLayout root to
 * the constructor. The first id that fails to resolve is named in the exception and no binding is
 * made. The two button areas are held as plain View, so the binding accepts whatever view type the
 * layout uses there. All fields are final and set once.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * View references for the open-or-join-tab screen: per card (open, join) the card, its image,
 * title and description and the button area that takes the click.
 */
public final class OpenOrJoinTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView openTabCard;

  @NonNull
  public final ImageView openTabImage;

  @NonNull
  public final DefaultFontTextView openTabTitle;

  @NonNull
  public final DefaultFontTextView openTabDescription;

  @NonNull
  public final View openTabButton;

  @NonNull
  public final MaterialCardView joinTabCard;

  @NonNull
  public final ImageView joinTabImage;

  @NonNull
  public final DefaultFontTextView joinTabTitle;

  @NonNull
  public final DefaultFontTextView joinTabDescription;

  @NonNull
  public final View joinTabButton;

  /**
   * The arguments follow the lookup order: the card, image, title, description and button for the
   * open side, then the same for the join side. Many share a type, so swapping the open and join
   * arguments compiles without error.
   */
  public OpenOrJoinTabBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView openTabCard,
      @NonNull ImageView openTabImage, @NonNull DefaultFontTextView openTabTitle,
      @NonNull DefaultFontTextView openTabDescription, @NonNull View openTabButton,
      @NonNull MaterialCardView joinTabCard, @NonNull ImageView joinTabImage,
      @NonNull DefaultFontTextView joinTabTitle, @NonNull DefaultFontTextView joinTabDescription,
      @NonNull View joinTabButton) {
    this.rootView = rootView;
    this.openTabCard = openTabCard;
    this.openTabImage = openTabImage;
    this.openTabTitle = openTabTitle;
    this.openTabDescription = openTabDescription;
    this.openTabButton = openTabButton;
    this.joinTabCard = joinTabCard;
    this.joinTabImage = joinTabImage;
    this.joinTabTitle = joinTabTitle;
    this.joinTabDescription = joinTabDescription;
    this.joinTabButton = joinTabButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenOrJoinTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the explicit addView below attaches the view and
    // throws NullPointerException on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_open_or_join_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the ten views; the first one missing is named in a NullPointerException. */
  @NonNull
  public static OpenOrJoinTabBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that after a break it still holds the id that
    // failed.
    int id;
    missingId: {
      // The open card's views come first, so a layout missing both openTabImage and joinTabTitle
      // reports only openTabImage.
      id = R.id.openTabCard;
      MaterialCardView openTabCard = ViewBindings.findChildViewById(rootView, id);
      if (openTabCard == null) {
        break missingId;
      }
      id = R.id.openTabImage;
      ImageView openTabImage = ViewBindings.findChildViewById(rootView, id);
      if (openTabImage == null) {
        break missingId;
      }
      id = R.id.openTabTitle;
      DefaultFontTextView openTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (openTabTitle == null) {
        break missingId;
      }
      id = R.id.openTabDescription;
      DefaultFontTextView openTabDescription = ViewBindings.findChildViewById(rootView, id);
      if (openTabDescription == null) {
        break missingId;
      }
      // This lookup is typed View, so any view carrying this id passes; only a null result fails
      // the check.
      id = R.id.openTabButton;
      View openTabButton = ViewBindings.findChildViewById(rootView, id);
      if (openTabButton == null) {
        break missingId;
      }
      // From here the same five lookups repeat for the join card, in the same card, image, title,
      // description, button order.
      id = R.id.joinTabCard;
      MaterialCardView joinTabCard = ViewBindings.findChildViewById(rootView, id);
      if (joinTabCard == null) {
        break missingId;
      }
      id = R.id.joinTabImage;
      ImageView joinTabImage = ViewBindings.findChildViewById(rootView, id);
      if (joinTabImage == null) {
        break missingId;
      }
      id = R.id.joinTabTitle;
      DefaultFontTextView joinTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinTabTitle == null) {
        break missingId;
      }
      id = R.id.joinTabDescription;
      DefaultFontTextView joinTabDescription = ViewBindings.findChildViewById(rootView, id);
      if (joinTabDescription == null) {
        break missingId;
      }
      id = R.id.joinTabButton;
      // Like openTabButton, this accepts any view kind; it is the last lookup, so passing this
      // check means all ten resolved.
      View joinTabButton = ViewBindings.findChildViewById(rootView, id);
      if (joinTabButton == null) {
        break missingId;
      }
      // The root must be a FrameLayout for this cast, or it throws ClassCastException after every
      // lookup has already succeeded.
      return new OpenOrJoinTabBinding((FrameLayout) rootView, openTabCard, openTabImage, openTabTitle,
          openTabDescription, openTabButton, joinTabCard, joinTabImage, joinTabTitle,
          joinTabDescription, joinTabButton);
    }
    // The numeric id left by the failed step becomes a resource name such as one ending in
    // id/joinTabButton, giving a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
