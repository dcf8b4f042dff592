/*
 * Binds the fragment_history_item_details layout. inflate builds it and calls bind, which resolves
 * twelve required views plus the included location banner, in order. The banner is handed to
 * IncLocationBannerBinding.bind, and any missing id stops bind with a NullPointerException naming
 * the first one. The constructor adds four alias fields and looks up a second set of views
 * (background, text lines and a label/value row) straight from the root with no null check, so
 * those lookups never make bind fail.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.IconTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

/**
 * View references for one history entry: its icon, date and details, or for a purchase the location banner and the breakdown (subtotal, VAT, tip, total, paid from balance), and the email receipt button.
 */
public final class FragmentHistoryItemDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IconTextView actionImage;

  @NonNull
  public final DefaultFontTextView dateText;

  /** The same view as {@link #dateText}. */
  @NonNull
  public final DefaultFontTextView date;

  @NonNull
  public final DefaultFontTextView details;

  /** The same view as {@link #details}. */
  @NonNull
  public final DefaultFontTextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final PepperButton emailButton;

  /** The same view as {@link #emailButton}. */
  @NonNull
  public final PepperButton button;

  @NonNull
  public final DefaultFontTextView fromBalance;

  /**
   * A nested binding for the included banner layout, not a plain view. Its children are resolved
   * by IncLocationBannerBinding.bind against the include's root view.
   */
  @NonNull
  public final IncLocationBannerBinding locationBannerContainer;

  @NonNull
  public final TableLayout purchaseBreakdown;

  @NonNull
  public final DefaultFontTextView subtotal;

  @NonNull
  public final DefaultFontTextView tip;

  @NonNull
  public final TableRow tippingRow;

  @NonNull
  public final DefaultFontTextView total;

  /** The same view as {@link #total}. */
  @NonNull
  public final DefaultFontTextView amount;

  @NonNull
  public final DefaultFontTextView vat;

  // The action details screen's views: its background strip, the text lines and the
  // label/value row.
  @NonNull
  public final View background;

  @NonNull
  public final DefaultFontTextView title;

  @NonNull
  public final DefaultFontTextView subtitle;

  @NonNull
  public final DefaultFontTextView status;

  @NonNull
  public final DefaultFontTextView reference;

  @NonNull
  public final DefaultFontTextView note;

  /**
   * Groups the row found under R.id.views with its label and value children. The constructor shows
   * how its arguments are filled.
   */
  @NonNull
  public final BindingViews views;

  /**
   * Besides storing the required views, this constructor runs lookups of its own on rootView, so
   * it must be given the real root of this layout. Given any other view, it fills the extra fields
   * from that view's subtree.
   */
  public FragmentHistoryItemDetailsBinding(@NonNull LinearLayout rootView, @NonNull IconTextView actionImage, @NonNull DefaultFontTextView dateText, @NonNull DefaultFontTextView details, @NonNull View divider, @NonNull PepperButton emailButton, @NonNull DefaultFontTextView fromBalance, @NonNull IncLocationBannerBinding locationBannerContainer, @NonNull TableLayout purchaseBreakdown, @NonNull DefaultFontTextView subtotal, @NonNull DefaultFontTextView tip, @NonNull TableRow tippingRow, @NonNull DefaultFontTextView total, @NonNull DefaultFontTextView vat) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.dateText = dateText;
    this.date = dateText;
    this.details = details;
    this.description = details;
    this.divider = divider;
    this.emailButton = emailButton;
    this.button = emailButton;
    this.fromBalance = fromBalance;
    this.locationBannerContainer = locationBannerContainer;
    this.purchaseBreakdown = purchaseBreakdown;
    this.subtotal = subtotal;
    this.tip = tip;
    this.tippingRow = tippingRow;
    this.total = total;
    this.amount = total;
    this.vat = vat;
    // bind does not require these ids. Each field takes the result of findChildViewById as is,
    // with no check here.
    this.background = ViewBindings.findChildViewById(rootView, R.id.background);
    this.title = ViewBindings.findChildViewById(rootView, R.id.title);
    this.subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
    this.status = ViewBindings.findChildViewById(rootView, R.id.status);
    this.reference = ViewBindings.findChildViewById(rootView, R.id.reference);
    this.note = ViewBindings.findChildViewById(rootView, R.id.note);
    // The label and value are searched for inside the row rather than in the whole root. Ids
    // outside the row's subtree are therefore not picked up.
    View row = ViewBindings.findChildViewById(rootView, R.id.views);
    View label = ViewBindings.findChildViewById(row, R.id.labelText);
    View value = ViewBindings.findChildViewById(row, R.id.valueText);
    // The row and the value view each fill two of the five arguments.
    this.views = new BindingViews(row, label, value, value, row);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryItemDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up each view in order; the first one missing is named in a NullPointerException. */
  @NonNull
  public static FragmentHistoryItemDetailsBinding bind(@NonNull View rootView) {
    // id always names the current lookup, so the exception below reports the first missing view.
    // The banner's root id is checked here too, before the banner's own bind runs.
    int id;
    missingId: {
      id = R.id.actionImage;
      IconTextView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.dateText;
      DefaultFontTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.details;
      DefaultFontTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.emailButton;
      PepperButton emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      id = R.id.fromBalance;
      DefaultFontTextView fromBalance = ViewBindings.findChildViewById(rootView, id);
      if (fromBalance == null) {
        break missingId;
      }

      id = R.id.locationBannerContainer;
      // Only the include's root is required at this level; the banner's inner views are left to
      // IncLocationBannerBinding.bind.
      View locationBannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (locationBannerRoot == null) {
        break missingId;
      }
      // Runs before purchaseBreakdown is looked up, so any exception from the banner's bind is
      // thrown before the remaining lookups run.
      IncLocationBannerBinding locationBannerContainer = IncLocationBannerBinding.bind(locationBannerRoot);

      id = R.id.purchaseBreakdown;
      TableLayout purchaseBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBreakdown == null) {
        break missingId;
      }

      id = R.id.subtotal;
      DefaultFontTextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tip;
      DefaultFontTextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tippingRow;
      TableRow tippingRow = ViewBindings.findChildViewById(rootView, id);
      if (tippingRow == null) {
        break missingId;
      }

      id = R.id.total;
      DefaultFontTextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.vat;
      DefaultFontTextView vat = ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root. The constructor then fills the extra fields from that
      // same root.
      return new FragmentHistoryItemDetailsBinding((LinearLayout) rootView, actionImage, dateText, details, divider, emailButton, fromBalance, locationBannerContainer, purchaseBreakdown, subtotal, tip, tippingRow, total, vat);
    }
    // Example: with actionImage through fromBalance present but no locationBannerContainer, the
    // break leaves id at R.id.locationBannerContainer, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
