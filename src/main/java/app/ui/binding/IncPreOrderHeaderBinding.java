/*
 * Gives typed access to the pre-order header, obtained through inflate, which inflates
 * inc_pre_order_header and passes the root on, or through bind on an existing root. bind looks up
 * ten children by id in a fixed order and hands them with the root to the constructor. The
 * constructor stores each view under its own name, then repeats titleTv under three more names and
 * rootView under two more. Those five alias fields therefore never hold views distinct from their
 * source. All references are final and set only in the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;

/**
 * The header of the pre-order screens: the toolbar with its two action buttons (the main one with a count badge), the title and subtitle, the location address and table number, the pickup location and time, and a container of further details.
 */
public final class IncPreOrderHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BadgeIconButton actionToolbarBtn;

  @NonNull
  public final AppCompatImageButton actionToolbarSecondaryBtn;

  @NonNull
  public final DefaultFontTextView titleTv;

  @NonNull
  public final DefaultFontTextView subtitleTv;

  @NonNull
  public final DefaultFontTextView addressTv;

  @NonNull
  public final DefaultFontTextView tableNumberTv;

  @NonNull
  public final DefaultFontTextView locationTv;

  @NonNull
  public final DefaultFontTextView pickupTimeTv;

  @NonNull
  public final LinearLayout additionalInfoContainer;

  /** The same view as {@link #titleTv}. */
  @NonNull
  public final DefaultFontTextView title;

  /** The same view as {@link #titleTv}. */
  @NonNull
  public final DefaultFontTextView titleText;

  /** The same view as {@link #titleTv}. */
  @NonNull
  public final DefaultFontTextView headerTitle;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final LinearLayout headerContainer;

  /** The same view as {@link #rootView}. */
  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Eleven views come in, and the five alias fields are derived at the end from titleTv and
   * rootView rather than passed. Code reading title, titleText or headerTitle therefore sees
   * exactly the view found under the titleTv id.
   */
  public IncPreOrderHeaderBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull BadgeIconButton actionToolbarBtn, @NonNull AppCompatImageButton actionToolbarSecondaryBtn, @NonNull DefaultFontTextView titleTv, @NonNull DefaultFontTextView subtitleTv, @NonNull DefaultFontTextView addressTv, @NonNull DefaultFontTextView tableNumberTv, @NonNull DefaultFontTextView locationTv, @NonNull DefaultFontTextView pickupTimeTv, @NonNull LinearLayout additionalInfoContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.actionToolbarBtn = actionToolbarBtn;
    this.actionToolbarSecondaryBtn = actionToolbarSecondaryBtn;
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.addressTv = addressTv;
    this.tableNumberTv = tableNumberTv;
    this.locationTv = locationTv;
    this.pickupTimeTv = pickupTimeTv;
    this.additionalInfoContainer = additionalInfoContainer;
    // The aliases are assigned after the primary fields. Any of the three title names or two
    // container names can be used interchangeably, and changing the titleTv or rootView argument
    // moves all of them together.
    this.title = titleTv;
    this.titleText = titleTv;
    this.headerTitle = titleTv;
    this.headerContainer = rootView;
    this.headerLayout = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncPreOrderHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params resolve against it, but attaching is left to the
    // addView below. A null parent with attachToParent true therefore throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.inc_pre_order_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up the children in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static IncPreOrderHeaderBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the throw after it can name the lookup that failed.
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first null. For example, if both
      // subtitleTv and locationTv were absent, only subtitleTv is reported, because the break at
      // its check skips the rest.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.actionToolbarBtn;
      BadgeIconButton actionToolbarBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarBtn == null) {
        break missingId;
      }
      id = R.id.actionToolbarSecondaryBtn;
      AppCompatImageButton actionToolbarSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionToolbarSecondaryBtn == null) {
        break missingId;
      }
      id = R.id.titleTv;
      DefaultFontTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }
      id = R.id.subtitleTv;
      DefaultFontTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }
      id = R.id.addressTv;
      DefaultFontTextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }
      id = R.id.tableNumberTv;
      DefaultFontTextView tableNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tableNumberTv == null) {
        break missingId;
      }
      id = R.id.locationTv;
      DefaultFontTextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }
      id = R.id.pickupTimeTv;
      DefaultFontTextView pickupTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pickupTimeTv == null) {
        break missingId;
      }
      // This is the last of the ten lookups, so reaching the return below means every id resolved
      // to a non-null view.
      id = R.id.additionalInfoContainer;
      LinearLayout additionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoContainer == null) {
        break missingId;
      }
      // The root must be a LinearLayout for this cast; the header rootView, headerContainer and
      // headerLayout all end up as this same object.
      return new IncPreOrderHeaderBinding((LinearLayout) rootView, toolbar, actionToolbarBtn, actionToolbarSecondaryBtn, titleTv, subtitleTv, addressTv, tableNumberTv, locationTv, pickupTimeTv, additionalInfoContainer);
    }
    // The failing id is turned into its resource name, such as one ending in id/tableNumberTv, so
    // the exception message points at the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
