/*
 * Holds typed references to the views of the bill split layout it inflates, so callers reach each
 * counter, button and field without looking them up. inflate builds the view tree and hands its
 * root to bind, which finds eighteen children by id and passes them to the only constructor. If
 * any lookup fails, no binding is built and a NullPointerException names the first missing id. The
 * constructor also points a second set of fields at the same views, so either name reaches one
 * object; every field is final, so these pairs never drift apart.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextView;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

/**
 * The split by shares screen: shares and covers counters, the price of one share, a custom amount and the pay button.
 */
public final class FenroTecBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is another type fails
   * there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PepperButton cancelCustomAmountBtn;

  @NonNull
  public final ImageView decSplitCountBtn;

  @NonNull
  public final ImageView decSplitCoversBtn;

  @NonNull
  public final ImageView incSplitCountBtn;

  @NonNull
  public final ImageView incSplitCoversBtn;

  @NonNull
  public final DefaultFontTextView orderPriceTv;

  @NonNull
  public final PepperButton payBtn;

  /**
   * The shares selector container has no second name, so code that only uses the second-name
   * fields cannot reach it.
   */
  @NonNull
  public final LinearLayout splitCountSelectorContainer;

  @NonNull
  public final PepperTextView splitCountSelectorTitleTv;

  /**
   * The share count shown as a TickerView, which animates from the old value to the new one when
   * its text changes; shareCountTicker is this same view.
   */
  @NonNull
  public final TickerView splitCountTv;

  /**
   * Like the shares container, the covers selector container has no second name.
   */
  @NonNull
  public final LinearLayout splitCoversSelectorContainer;

  @NonNull
  public final PepperTextView splitCoversSelectorTitleTv;

  @NonNull
  public final TickerView splitCoversTv;

  @NonNull
  public final CustomFontTextView titleTv;

  @NonNull
  public final MaterialCardView yourPriceContainer;

  @NonNull
  public final DefaultFontTextView yourPriceContainerTitleTv;

  @NonNull
  public final MoneyEditText yourPriceEt;

  @NonNull
  public final AppCompatImageView yourPriceIv;

  /**
   * The same views under the names the split screen's fragment uses: guests are the covers
   * counter, shares the split count, and the custom amount is the "your price" card.
   */
  @NonNull
  public final CustomFontTextView headerText;

  @NonNull
  public final PepperTextView guestsTitle;

  /**
   * guestsSubtitle is the order price text, so text written through it replaces what orderPriceTv
   * shows.
   */
  @NonNull
  public final DefaultFontTextView guestsSubtitle;

  @NonNull
  public final ImageView decreaseGuestsButton;

  @NonNull
  public final ImageView increaseGuestsButton;

  @NonNull
  public final TickerView guestCountTicker;

  @NonNull
  public final MaterialCardView customAmountCard;

  @NonNull
  public final DefaultFontTextView customAmountLabel;

  @NonNull
  public final MoneyEditText customAmountInput;

  @NonNull
  public final AppCompatImageView customAmountIcon;

  @NonNull
  public final PepperButton clearAmountButton;

  @NonNull
  public final PepperTextView sharesTitle;

  @NonNull
  public final ImageView decreaseSharesButton;

  @NonNull
  public final ImageView increaseSharesButton;

  @NonNull
  public final TickerView shareCountTicker;

  @NonNull
  public final PepperButton submitButton;

  /**
   * Takes the eighteen children in the order bind finds them. Several parameters share a type
   * (four ImageView buttons, two TickerView counters, two PepperButtons), so swapped arguments
   * still compile but bind the wrong views.
   */
  public FenroTecBinding(@NonNull LinearLayout rootView, @NonNull PepperButton cancelCustomAmountBtn, @NonNull ImageView decSplitCountBtn, @NonNull ImageView decSplitCoversBtn, @NonNull ImageView incSplitCountBtn, @NonNull ImageView incSplitCoversBtn, @NonNull DefaultFontTextView orderPriceTv, @NonNull PepperButton payBtn, @NonNull LinearLayout splitCountSelectorContainer, @NonNull PepperTextView splitCountSelectorTitleTv, @NonNull TickerView splitCountTv, @NonNull LinearLayout splitCoversSelectorContainer, @NonNull PepperTextView splitCoversSelectorTitleTv, @NonNull TickerView splitCoversTv, @NonNull CustomFontTextView titleTv, @NonNull MaterialCardView yourPriceContainer, @NonNull DefaultFontTextView yourPriceContainerTitleTv, @NonNull MoneyEditText yourPriceEt, @NonNull AppCompatImageView yourPriceIv) {
    this.rootView = rootView;
    this.cancelCustomAmountBtn = cancelCustomAmountBtn;
    this.decSplitCountBtn = decSplitCountBtn;
    this.decSplitCoversBtn = decSplitCoversBtn;
    this.incSplitCountBtn = incSplitCountBtn;
    this.incSplitCoversBtn = incSplitCoversBtn;
    this.orderPriceTv = orderPriceTv;
    this.payBtn = payBtn;
    this.splitCountSelectorContainer = splitCountSelectorContainer;
    this.splitCountSelectorTitleTv = splitCountSelectorTitleTv;
    this.splitCountTv = splitCountTv;
    this.splitCoversSelectorContainer = splitCoversSelectorContainer;
    this.splitCoversSelectorTitleTv = splitCoversSelectorTitleTv;
    this.splitCoversTv = splitCoversTv;
    this.titleTv = titleTv;
    this.yourPriceContainer = yourPriceContainer;
    this.yourPriceContainerTitleTv = yourPriceContainerTitleTv;
    this.yourPriceEt = yourPriceEt;
    this.yourPriceIv = yourPriceIv;
    // From here each second-name field is assigned an object already stored above and no view is
    // created; a click listener set through increaseGuestsButton is therefore the one on
    // incSplitCoversBtn.
    this.headerText = titleTv;
    this.guestsTitle = splitCoversSelectorTitleTv;
    this.guestsSubtitle = orderPriceTv;
    this.decreaseGuestsButton = decSplitCoversBtn;
    this.increaseGuestsButton = incSplitCoversBtn;
    this.guestCountTicker = splitCoversTv;
    this.customAmountCard = yourPriceContainer;
    this.customAmountLabel = yourPriceContainerTitleTv;
    this.customAmountInput = yourPriceEt;
    this.customAmountIcon = yourPriceIv;
    // The custom amount's cancel button doubles as clearAmountButton; a view holds one click
    // listener, so setting one through either name replaces a listener set through the other.
    this.clearAmountButton = cancelCustomAmountBtn;
    this.sharesTitle = splitCountSelectorTitleTv;
    this.decreaseSharesButton = decSplitCountBtn;
    this.increaseSharesButton = incSplitCountBtn;
    this.shareCountTicker = splitCountTv;
    // submitButton and payBtn are one button, so enabling or disabling it under either name
    // affects both.
    this.submitButton = payBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FenroTecBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no parent to build layout
    // params from; the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FenroTecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself when asked; inflating with
    // true would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_bill_split_by_percent, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException; the
    // parent may be null only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in order; the first one missing is named in a NullPointerException.
   */
  @NonNull
  public static FenroTecBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so after a break it holds the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null, and only when all eighteen succeed
    // does the return inside it run.
    missingId: {
      id = R.id.cancelCustomAmountBtn;
      // findChildViewById returns null when no view under rootView has the id; a view with this id
      // but another type instead fails the cast with a ClassCastException.
      PepperButton cancelCustomAmountBtn = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelCustomAmountBtn == null) {
        break missingId;
      }

      id = R.id.decSplitCountBtn;
      ImageView decSplitCountBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (decSplitCountBtn == null) {
        break missingId;
      }

      id = R.id.decSplitCoversBtn;
      ImageView decSplitCoversBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (decSplitCoversBtn == null) {
        break missingId;
      }

      id = R.id.incSplitCountBtn;
      ImageView incSplitCountBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (incSplitCountBtn == null) {
        break missingId;
      }

      id = R.id.incSplitCoversBtn;
      ImageView incSplitCoversBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (incSplitCoversBtn == null) {
        break missingId;
      }

      id = R.id.orderPriceTv;
      DefaultFontTextView orderPriceTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      PepperButton payBtn = (PepperButton) ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.splitCountSelectorContainer;
      LinearLayout splitCountSelectorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (splitCountSelectorContainer == null) {
        break missingId;
      }

      id = R.id.splitCountSelectorTitleTv;
      PepperTextView splitCountSelectorTitleTv = (PepperTextView) ViewBindings.findChildViewById(rootView, id);
      if (splitCountSelectorTitleTv == null) {
        break missingId;
      }

      id = R.id.splitCountTv;
      TickerView splitCountTv = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (splitCountTv == null) {
        break missingId;
      }

      id = R.id.splitCoversSelectorContainer;
      LinearLayout splitCoversSelectorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (splitCoversSelectorContainer == null) {
        break missingId;
      }

      id = R.id.splitCoversSelectorTitleTv;
      PepperTextView splitCoversSelectorTitleTv = (PepperTextView) ViewBindings.findChildViewById(rootView, id);
      if (splitCoversSelectorTitleTv == null) {
        break missingId;
      }

      id = R.id.splitCoversTv;
      TickerView splitCoversTv = (TickerView) ViewBindings.findChildViewById(rootView, id);
      if (splitCoversTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      CustomFontTextView titleTv = (CustomFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.yourPriceContainer;
      MaterialCardView yourPriceContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (yourPriceContainer == null) {
        break missingId;
      }

      id = R.id.yourPriceContainerTitleTv;
      DefaultFontTextView yourPriceContainerTitleTv = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (yourPriceContainerTitleTv == null) {
        break missingId;
      }

      id = R.id.yourPriceEt;
      MoneyEditText yourPriceEt = (MoneyEditText) ViewBindings.findChildViewById(rootView, id);
      if (yourPriceEt == null) {
        break missingId;
      }

      id = R.id.yourPriceIv;
      AppCompatImageView yourPriceIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (yourPriceIv == null) {
        break missingId;
      }

      // Reached only once every lookup above is non-null, so the constructor never receives a null
      // view.
      return new FenroTecBinding((LinearLayout) rootView, cancelCustomAmountBtn, decSplitCountBtn, decSplitCoversBtn, incSplitCountBtn, incSplitCoversBtn, orderPriceTv, payBtn, splitCountSelectorContainer, splitCountSelectorTitleTv, splitCountTv, splitCoversSelectorContainer, splitCoversSelectorTitleTv, splitCoversTv, titleTv, yourPriceContainer, yourPriceContainerTitleTv, yourPriceEt, yourPriceIv);
    }
    // Example: if only yourPriceIv is absent, the first seventeen lookups pass and the eighteenth
    // breaks with id set to R.id.yourPriceIv. getResourceName then turns that into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
