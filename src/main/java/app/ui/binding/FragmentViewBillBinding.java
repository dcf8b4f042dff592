/*
 * Holds typed references to the bill screen's views and builds them from the fragment_view_bill
 * layout. inflate creates the view tree and hands it to bind, which finds all twenty-two child
 * views by id and fails on the first one absent. The constructor stores those views and then gives
 * fifteen of them a second name. A caller can go through inflate, or call bind directly on a view
 * tree it already has; either way the result wraps one fixed set of view objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The bill: its items, adjustments, tips and payments, with the pay, split and order-more actions and the empty-bill placeholders.
 */
public final class FragmentViewBillBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to this type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView adjustmentsRv;

  @NonNull
  public final MaterialCardView adjustmentsRvContainer;

  @NonNull
  public final DefaultFontTextView adjustmentsTitleTv;

  /**
   * The scrolling area of the bill; no second name refers to it.
   */
  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final MaterialCardView itemsRvContainer;

  @NonNull
  public final DefaultFontTextView mpoPlaceholderBodyTv;

  /**
   * Holds mpoPlaceholderIv, mpoPlaceholderTitleTv and mpoPlaceholderBodyTv according to their
   * names; those three are reached through second names, but the container itself is not.
   */
  @NonNull
  public final LinearLayout mpoPlaceholderContainer;

  @NonNull
  public final ImageView mpoPlaceholderIv;

  @NonNull
  public final DefaultFontTextView mpoPlaceholderTitleTv;

  /**
   * Same object as actionFab.
   */
  @NonNull
  public final FloatingActionButton orderMoreBtn;

  @NonNull
  public final PepperButton payBtn;

  /**
   * The card with the pay and split buttons; same object as summaryCard.
   */
  @NonNull
  public final MaterialCardView paymentsControlContainer;

  @NonNull
  public final RecyclerView paymentsRv;

  @NonNull
  public final MaterialCardView paymentsRvContainer;

  @NonNull
  public final DefaultFontTextView paymentsTitleTv;

  /**
   * Container of placeholderTv; the container has no second name, while its text is also
   * firstSectionLabel.
   */
  @NonNull
  public final LinearLayout placeholderContainer;

  @NonNull
  public final DefaultFontTextView placeholderTv;

  @NonNull
  public final PepperButton splitBtn;

  @NonNull
  public final RecyclerView tipsRv;

  @NonNull
  public final MaterialCardView tipsRvContainer;

  @NonNull
  public final DefaultFontTextView tipsTitleTv;

  // The same views under the names the bill screen reads: the items, adjustments, payments and
  // tips sections in that order (as ViewBillUiUpdater fills them), the empty-bill texts and icon,
  // the pay/split card and the order-more button.
  @NonNull
  public final MaterialCardView firstItemsCard;

  /**
   * Same object as adjustmentsRvContainer; the third and fourth cards are paymentsRvContainer and
   * tipsRvContainer, and the lists below follow the same mapping.
   */
  @NonNull
  public final MaterialCardView secondItemsCard;

  @NonNull
  public final MaterialCardView thirdItemsCard;

  @NonNull
  public final MaterialCardView fourthItemsCard;

  @NonNull
  public final RecyclerView firstItemsList;

  @NonNull
  public final RecyclerView secondItemsList;

  @NonNull
  public final RecyclerView thirdItemsList;

  @NonNull
  public final RecyclerView fourthItemsList;

  @NonNull
  public final DefaultFontTextView secondSectionLabel;

  @NonNull
  public final DefaultFontTextView thirdSectionLabel;

  @NonNull
  public final DefaultFontTextView fourthSectionLabel;

  /**
   * Same object as placeholderTv, the text in placeholderContainer; unlike the second to fourth
   * labels, it is not one of the section title views, and itemsRv's card has no title field here.
   */
  @NonNull
  public final DefaultFontTextView firstSectionLabel;

  /**
   * Same object as mpoPlaceholderTitleTv, the placeholder title rather than a screen title.
   */
  @NonNull
  public final DefaultFontTextView titleText;

  @NonNull
  public final DefaultFontTextView summaryText;

  /**
   * Same object as mpoPlaceholderIv, the placeholder image.
   */
  @NonNull
  public final ImageView toolbarIcon;

  /**
   * Same object as paymentsControlContainer, the card holding payButton and splitButton.
   */
  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final PepperButton payButton;

  @NonNull
  public final PepperButton splitButton;

  @NonNull
  public final FloatingActionButton actionFab;

  /**
   * Takes the twenty-two looked-up views plus the root in alphabetical id order, the same order
   * bind finds them in, and stores each reference unchanged.
   */
  public FragmentViewBillBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView adjustmentsRv, @NonNull MaterialCardView adjustmentsRvContainer, @NonNull DefaultFontTextView adjustmentsTitleTv, @NonNull NestedScrollView contentContainer, @NonNull RecyclerView itemsRv, @NonNull MaterialCardView itemsRvContainer, @NonNull DefaultFontTextView mpoPlaceholderBodyTv, @NonNull LinearLayout mpoPlaceholderContainer, @NonNull ImageView mpoPlaceholderIv, @NonNull DefaultFontTextView mpoPlaceholderTitleTv, @NonNull FloatingActionButton orderMoreBtn, @NonNull PepperButton payBtn, @NonNull MaterialCardView paymentsControlContainer, @NonNull RecyclerView paymentsRv, @NonNull MaterialCardView paymentsRvContainer, @NonNull DefaultFontTextView paymentsTitleTv, @NonNull LinearLayout placeholderContainer, @NonNull DefaultFontTextView placeholderTv, @NonNull PepperButton splitBtn, @NonNull RecyclerView tipsRv, @NonNull MaterialCardView tipsRvContainer, @NonNull DefaultFontTextView tipsTitleTv) {
    this.rootView = rootView;
    this.adjustmentsRv = adjustmentsRv;
    this.adjustmentsRvContainer = adjustmentsRvContainer;
    this.adjustmentsTitleTv = adjustmentsTitleTv;
    this.contentContainer = contentContainer;
    this.itemsRv = itemsRv;
    this.itemsRvContainer = itemsRvContainer;
    this.mpoPlaceholderBodyTv = mpoPlaceholderBodyTv;
    this.mpoPlaceholderContainer = mpoPlaceholderContainer;
    this.mpoPlaceholderIv = mpoPlaceholderIv;
    this.mpoPlaceholderTitleTv = mpoPlaceholderTitleTv;
    this.orderMoreBtn = orderMoreBtn;
    this.payBtn = payBtn;
    this.paymentsControlContainer = paymentsControlContainer;
    this.paymentsRv = paymentsRv;
    this.paymentsRvContainer = paymentsRvContainer;
    this.paymentsTitleTv = paymentsTitleTv;
    this.placeholderContainer = placeholderContainer;
    this.placeholderTv = placeholderTv;
    this.splitBtn = splitBtn;
    this.tipsRv = tipsRv;
    this.tipsRvContainer = tipsRvContainer;
    this.tipsTitleTv = tipsTitleTv;
    // Second names: first to fourth cards and lists map to items, adjustments, payments and tips
    // in that order; each shares the reference with its first name.
    this.firstItemsCard = itemsRvContainer;
    this.secondItemsCard = adjustmentsRvContainer;
    this.thirdItemsCard = paymentsRvContainer;
    this.fourthItemsCard = tipsRvContainer;
    this.firstItemsList = itemsRv;
    this.secondItemsList = adjustmentsRv;
    this.thirdItemsList = paymentsRv;
    this.fourthItemsList = tipsRv;
    this.secondSectionLabel = adjustmentsTitleTv;
    this.thirdSectionLabel = paymentsTitleTv;
    this.fourthSectionLabel = tipsTitleTv;
    // The one label drawn from the empty-bill placeholder rather than from a section title.
    this.firstSectionLabel = placeholderTv;
    this.titleText = mpoPlaceholderTitleTv;
    this.summaryText = mpoPlaceholderBodyTv;
    this.toolbarIcon = mpoPlaceholderIv;
    this.summaryCard = paymentsControlContainer;
    this.payButton = payBtn;
    this.splitButton = splitBtn;
    this.actionFab = orderMoreBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentViewBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params;
    // attaching is done by hand below, keeping the returned root equal to the inflated layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_view_bill, parent, false);
    // Attaching needs a non-null parent; with parent null and attachToParent true, addView is
    // called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree always contains the layout's ids, so this lookup is where a
    // changed layout file would first fail.
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static FragmentViewBillBinding bind(@NonNull View rootView) {
    // Holds the id being checked; after a break it still names the view that was not found, which
    // the message below relies on.
    int id;
    // Each lookup breaks out of this block on null, skipping the return. For example, if payBtn is
    // missing, the eleven earlier lookups succeed, the break leaves id as R.id.payBtn, and the
    // exception names payBtn; with two ids missing, only the alphabetically first one is reported.
    missingId: {
      id = R.id.adjustmentsRv;
      // findChildViewById searches the children of rootView, not rootView itself; a view with the
      // right id but another class fails this cast with ClassCastException instead of the
      // missing-view error.
      RecyclerView adjustmentsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (adjustmentsRv == null) {
        break missingId;
      }

      id = R.id.adjustmentsRvContainer;
      MaterialCardView adjustmentsRvContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (adjustmentsRvContainer == null) {
        break missingId;
      }

      id = R.id.adjustmentsTitleTv;
      DefaultFontTextView adjustmentsTitleTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (adjustmentsTitleTv == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      NestedScrollView contentContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.itemsRvContainer;
      MaterialCardView itemsRvContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (itemsRvContainer == null) {
        break missingId;
      }

      id = R.id.mpoPlaceholderBodyTv;
      DefaultFontTextView mpoPlaceholderBodyTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (mpoPlaceholderBodyTv == null) {
        break missingId;
      }

      id = R.id.mpoPlaceholderContainer;
      LinearLayout mpoPlaceholderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mpoPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.mpoPlaceholderIv;
      ImageView mpoPlaceholderIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mpoPlaceholderIv == null) {
        break missingId;
      }

      id = R.id.mpoPlaceholderTitleTv;
      DefaultFontTextView mpoPlaceholderTitleTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (mpoPlaceholderTitleTv == null) {
        break missingId;
      }

      id = R.id.orderMoreBtn;
      FloatingActionButton orderMoreBtn = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (orderMoreBtn == null) {
        break missingId;
      }

      id = R.id.payBtn;
      PepperButton payBtn = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.paymentsControlContainer;
      MaterialCardView paymentsControlContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (paymentsControlContainer == null) {
        break missingId;
      }

      id = R.id.paymentsRv;
      RecyclerView paymentsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (paymentsRv == null) {
        break missingId;
      }

      id = R.id.paymentsRvContainer;
      MaterialCardView paymentsRvContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (paymentsRvContainer == null) {
        break missingId;
      }

      id = R.id.paymentsTitleTv;
      DefaultFontTextView paymentsTitleTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentsTitleTv == null) {
        break missingId;
      }

      id = R.id.placeholderContainer;
      LinearLayout placeholderContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (placeholderContainer == null) {
        break missingId;
      }

      id = R.id.placeholderTv;
      DefaultFontTextView placeholderTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTv == null) {
        break missingId;
      }

      id = R.id.splitBtn;
      PepperButton splitBtn = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (splitBtn == null) {
        break missingId;
      }

      id = R.id.tipsRv;
      RecyclerView tipsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tipsRv == null) {
        break missingId;
      }

      id = R.id.tipsRvContainer;
      MaterialCardView tipsRvContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (tipsRvContainer == null) {
        break missingId;
      }

      id = R.id.tipsTitleTv;
      DefaultFontTextView tipsTitleTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tipsTitleTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new FragmentViewBillBinding((FrameLayout) rootView, adjustmentsRv, adjustmentsRvContainer, adjustmentsTitleTv, contentContainer, itemsRv, itemsRvContainer, mpoPlaceholderBodyTv, mpoPlaceholderContainer, mpoPlaceholderIv, mpoPlaceholderTitleTv, orderMoreBtn, payBtn, paymentsControlContainer, paymentsRv, paymentsRvContainer, paymentsTitleTv, placeholderContainer, placeholderTv, splitBtn, tipsRv, tipsRvContainer, tipsTitleTv);
    }
    // getResourceName gives the full resource name (package, type and entry) for the id that broke
    // out, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing null was dereferenced; callers catching a
    // missing-view failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
