/*
 * Holds typed references to the checkout layout's views, all found by id under a FrameLayout root.
 * The static bind walks the required ids in a fixed order and records each id before looking it
 * up. On the first null it leaves a labelled block and throws a NullPointerException naming that
 * id's resource. Once every lookup succeeds, the public constructor stores each view, then fills a
 * second set of final fields that refer to the same view objects under other names, and looks up
 * the order total itself. The protected constructor copies every reference from an existing
 * binding, so both bindings share one set of views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox;
import com.elnono.tenants.tenantname.ui.customViews.PepperTextView;
import androidx.viewbinding.ViewBindings;
import util.ViewUtils;


/**
 * Left non-final, with a non-final getRoot, so that the protected copying constructor can be
 * reached from a subclass. Every field is final and is set exactly once in whichever of the two
 * constructors runs.
 */
public class CheckoutScreenBinding implements ViewBinding {
  /**
   * The root bind was given. getRoot returns it and contentRoot is the same object. The
   * constructor searches under it for R.id.totalAmountTv.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Card found first in bind, under R.id.awardsContainer; summaryCard refers to the same card.
   */
  @NonNull
  public final MaterialCardView awardsContainer;

  /**
   * Found under R.id.awardsContainerTitleTv; summaryTitle is the same view.
   */
  @NonNull
  public final DefaultFontTextView awardsContainerTitleTv;

  /**
   * List found under R.id.awardsPickerRv; summaryList is the same RecyclerView.
   */
  @NonNull
  public final RecyclerView awardsPickerRv;

  /**
   * Found under R.id.changePaymentMethodBtn; paymentMethodButton is the same view, while
   * selectPaymentMethodBtn is a separate one.
   */
  @NonNull
  public final PepperTextView changePaymentMethodBtn;

  /**
   * Found under R.id.cleanBasketBtn; itemsButton refers to this same view.
   */
  @NonNull
  public final PepperTextView cleanBasketBtn;

  /**
   * Column found under R.id.contentContainer; contentLayout is the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Found under R.id.customTipEt. It is one of the few views here with no second name; its layout
   * customTipEtLay does have one.
   */
  @NonNull
  public final TextInputEditText customTipEt;

  /**
   * Found under R.id.customTipEtLay; customTipLayout is the same layout.
   */
  @NonNull
  public final TextInputLayout customTipEtLay;

  /**
   * Found under R.id.giftCardCodeBtn. giftCardApplyBtn and giftCardAction both refer to it, so
   * three fields reach one button and a listener set through any of them replaces one set through
   * another.
   */
  @NonNull
  public final PepperButton giftCardCodeBtn;

  /**
   * Card found under R.id.giftCardContainer. It has no second name, unlike the gift-card views
   * inside it.
   */
  @NonNull
  public final MaterialCardView giftCardContainer;

  /**
   * Found under R.id.giftCardEt; giftCardNumberEt is the same input.
   */
  @NonNull
  public final TextInputEditText giftCardEt;

  /**
   * Found under R.id.giftCardEtLay. Both giftCardNumberInputLayout and giftCardLayout refer to it,
   * so an error set through one name shows through the others.
   */
  @NonNull
  public final TextInputLayout giftCardEtLay;

  /**
   * Found under R.id.giftCardRemainingBalanceTv; giftCardMessage is the same view.
   */
  @NonNull
  public final DefaultFontTextView giftCardRemainingBalanceTv;

  /**
   * List found under R.id.itemsRv; itemsList refers to it.
   */
  @NonNull
  public final RecyclerView itemsRv;

  /**
   * Card found under R.id.itemsRvContainer; itemsCard is the same card.
   */
  @NonNull
  public final MaterialCardView itemsRvContainer;

  /**
   * Image found under R.id.navigateToBottomBtn; it has no second name.
   */
  @NonNull
  public final ImageView navigateToBottomBtn;

  /**
   * Card found under R.id.orderNotesContainer; notesCard refers to it.
   */
  @NonNull
  public final MaterialCardView orderNotesContainer;

  /**
   * Found under R.id.orderNotesContainerTitleTv; notesTitle is the same view.
   */
  @NonNull
  public final DefaultFontTextView orderNotesContainerTitleTv;

  /**
   * List found under R.id.orderNotesRv; notesList is the same RecyclerView.
   */
  @NonNull
  public final RecyclerView orderNotesRv;

  /**
   * Found under R.id.payBtn. refreshButton refers to the same button, while payButton refers to
   * payBtnOverlay, not to this view.
   */
  @NonNull
  public final PepperButton payBtn;

  /**
   * Held as a plain View because bind applies no cast to it, so any view type with id
   * R.id.payBtnOverlay is accepted.
   */
  @NonNull
  public final View payBtnOverlay;

  /**
   * A nested binding that bind builds from the card found under R.id.payWithCardExpiredIv;
   * expiredCardWarning is the same object.
   */
  @NonNull
  public final IncExpiredViewBinding payWithCardExpired;

  /**
   * Card found under R.id.paymentInfosContainer; historyCard refers to it.
   */
  @NonNull
  public final MaterialCardView paymentInfosContainer;

  /**
   * Found under R.id.paymentInfosContainerBodyTv; historyText is the same view.
   */
  @NonNull
  public final DefaultFontTextView paymentInfosContainerBodyTv;

  /**
   * Found under R.id.paymentInfosContainerTitleTv; historyTitle is the same view.
   */
  @NonNull
  public final DefaultFontTextView paymentInfosContainerTitleTv;

  /**
   * List found under R.id.paymentInfosRv; historyList refers to it.
   */
  @NonNull
  public final RecyclerView paymentInfosRv;

  /**
   * Card found under R.id.paymentMethodContainer; paymentCard is the same card.
   */
  @NonNull
  public final MaterialCardView paymentMethodContainer;

  /**
   * Found under R.id.paymentMethodTitleTv; paymentTitle refers to it.
   */
  @NonNull
  public final DefaultFontTextView paymentMethodTitleTv;

  /**
   * Card found under R.id.phoneNumberContainer; contactCard is the same card.
   */
  @NonNull
  public final MaterialCardView phoneNumberContainer;

  /**
   * Found under R.id.phoneNumberContainerBodyTv; contactText refers to it.
   */
  @NonNull
  public final DefaultFontTextView phoneNumberContainerBodyTv;

  /**
   * Found under R.id.phoneNumberContainerTitleTv; contactTitle refers to it.
   */
  @NonNull
  public final DefaultFontTextView phoneNumberContainerTitleTv;

  /**
   * Found under R.id.phoneNumberEt; phoneNumberInput is the same input.
   */
  @NonNull
  public final TextInputEditText phoneNumberEt;

  /**
   * Found under R.id.phoneNumberEtLay. Both phoneNumberInputLayout and phoneNumberLayout refer to
   * it, giving three names for one layout.
   */
  @NonNull
  public final TextInputLayout phoneNumberEtLay;

  /**
   * Found under R.id.progressBar; it has no second name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found under R.id.scrollingContainer and cast to NestedScrollView, so a different view type
   * under that id throws ClassCastException in bind.
   */
  @NonNull
  public final NestedScrollView scrollingContainer;

  /**
   * Found under R.id.selectPaymentMethodBtn; addPaymentButton refers to it.
   */
  @NonNull
  public final PepperTextView selectPaymentMethodBtn;

  /**
   * Row found under R.id.selectedPaymentMethodContainer; it has no second name.
   */
  @NonNull
  public final LinearLayout selectedPaymentMethodContainer;

  /**
   * Image found under R.id.selectedPaymentMethodIv; it has no second name.
   */
  @NonNull
  public final ImageView selectedPaymentMethodIv;

  /**
   * Found under R.id.selectedPaymentMethodTv; paymentText refers to it.
   */
  @NonNull
  public final PepperTextView selectedPaymentMethodTv;

  /**
   * Check box found under R.id.storeTipAsDefaultCb; readyCheckBox is the same view.
   */
  @NonNull
  public final PepperCheckBox storeTipAsDefaultCb;

  /**
   * Card found under R.id.tipsContainer. It is the view anchorView refers to; the tip views below
   * sit inside it.
   */
  @NonNull
  public final MaterialCardView tipsContainer;

  /**
   * Found under R.id.tipsContainerBodyTv; tipsText refers to it.
   */
  @NonNull
  public final DefaultFontTextView tipsContainerBodyTv;

  /**
   * Found under R.id.tipsContainerCustomTipLabelTv; tipsSubtitle is the same view.
   */
  @NonNull
  public final DefaultFontTextView tipsContainerCustomTipLabelTv;

  /**
   * Found under R.id.tipsContainerTitleTv; tipsTitle is the same view.
   */
  @NonNull
  public final DefaultFontTextView tipsContainerTitleTv;

  /**
   * List found under R.id.tipsRv; tipsList refers to it.
   */
  @NonNull
  public final RecyclerView tipsRv;

  /**
   * Found under R.id.touchInterceptor, the last id bind checks. It has no second name.
   */
  @NonNull
  public final FrameLayout touchInterceptor;

  /** The scroll container (scrollingContainer) under the name the tip-update scroll reads. */
  @NonNull
  public final NestedScrollView scrollView;

  /** The tips card (tipsContainer): the view the tip-update scroll centres. */
  @NonNull
  public final MaterialCardView anchorView;

  /** The expired-card warning (payWithCardExpired) under the name the checkout callbacks read. */
  @NonNull
  public final IncExpiredViewBinding expiredCardWarning;

  /** giftCardCodeBtn, as the gift-card callbacks name it. */
  @NonNull
  public final PepperButton giftCardApplyBtn;

  /** giftCardEt, as the gift-card callbacks name it. */
  @NonNull
  public final TextInputEditText giftCardNumberEt;

  /** giftCardEtLay, as the gift-card callbacks name it. */
  @NonNull
  public final TextInputLayout giftCardNumberInputLayout;

  /** phoneNumberEt, as the phone-number callbacks name it. */
  @NonNull
  public final TextInputEditText phoneNumberInput;

  /** phoneNumberEtLay, as the phone-number callbacks name it. */
  @NonNull
  public final TextInputLayout phoneNumberInputLayout;

  /** The order total shown beside the pay button (R.id.totalAmountTv). */
  @NonNull
  public final DefaultFontTextView totalAmountTv;

  // The same views under the names the checkout fragment reads: the items, awards summary,
  // contact, notes, tips, payment-method, gift-card and payment-history cards with their parts,
  // the content column, the root and the pay button.
  @NonNull
  public final MaterialCardView itemsCard;

  @NonNull
  public final PepperTextView itemsButton;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final MaterialCardView summaryCard;

  @NonNull
  public final DefaultFontTextView summaryTitle;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final MaterialCardView contactCard;

  @NonNull
  public final DefaultFontTextView contactTitle;

  @NonNull
  public final DefaultFontTextView contactText;

  /**
   * A third name for phoneNumberEtLay, alongside phoneNumberInputLayout.
   */
  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final MaterialCardView notesCard;

  @NonNull
  public final DefaultFontTextView notesTitle;

  @NonNull
  public final RecyclerView notesList;

  @NonNull
  public final DefaultFontTextView tipsTitle;

  @NonNull
  public final DefaultFontTextView tipsText;

  @NonNull
  public final DefaultFontTextView tipsSubtitle;

  @NonNull
  public final TextInputLayout customTipLayout;

  @NonNull
  public final PepperCheckBox readyCheckBox;

  @NonNull
  public final RecyclerView tipsList;

  @NonNull
  public final MaterialCardView paymentCard;

  @NonNull
  public final DefaultFontTextView paymentTitle;

  @NonNull
  public final PepperTextView paymentText;

  @NonNull
  public final PepperTextView addPaymentButton;

  @NonNull
  public final PepperTextView paymentMethodButton;

  /**
   * A third name for giftCardEtLay, alongside giftCardNumberInputLayout.
   */
  @NonNull
  public final TextInputLayout giftCardLayout;

  /**
   * A third name for giftCardCodeBtn, alongside giftCardApplyBtn.
   */
  @NonNull
  public final PepperButton giftCardAction;

  @NonNull
  public final DefaultFontTextView giftCardMessage;

  @NonNull
  public final MaterialCardView historyCard;

  @NonNull
  public final DefaultFontTextView historyTitle;

  @NonNull
  public final DefaultFontTextView historyText;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The root FrameLayout again, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout contentRoot;

  /**
   * The overlay over the pay button while the checkout is blocked (payBtnOverlay): a tap on it
   * leads to the card that blocks.
   */
  @NonNull
  public final View payButton;

  /** The pay button at the bottom of the content column (payBtn), which pays the checkout. */
  @NonNull
  public final TextView refreshButton;

  /**
   * Takes the views in the order bind passes them, and every argument must be non-null. After
   * storing them, it looks up the total under rootView itself. A direct call with a root that
   * lacks that view therefore throws, even when every argument is valid.
   */
  public CheckoutScreenBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView awardsContainer,
      @NonNull DefaultFontTextView awardsContainerTitleTv, @NonNull RecyclerView awardsPickerRv,
      @NonNull PepperTextView changePaymentMethodBtn, @NonNull PepperTextView cleanBasketBtn,
      @NonNull LinearLayout contentContainer, @NonNull TextInputEditText customTipEt,
      @NonNull TextInputLayout customTipEtLay, @NonNull PepperButton giftCardCodeBtn,
      @NonNull MaterialCardView giftCardContainer, @NonNull TextInputEditText giftCardEt,
      @NonNull TextInputLayout giftCardEtLay,
      @NonNull DefaultFontTextView giftCardRemainingBalanceTv, @NonNull RecyclerView itemsRv,
      @NonNull MaterialCardView itemsRvContainer, @NonNull ImageView navigateToBottomBtn,
      @NonNull MaterialCardView orderNotesContainer,
      @NonNull DefaultFontTextView orderNotesContainerTitleTv, @NonNull RecyclerView orderNotesRv,
      @NonNull PepperButton payBtn, @NonNull View payBtnOverlay,
      @NonNull IncExpiredViewBinding payWithCardExpired,
      @NonNull MaterialCardView paymentInfosContainer,
      @NonNull DefaultFontTextView paymentInfosContainerBodyTv,
      @NonNull DefaultFontTextView paymentInfosContainerTitleTv,
      @NonNull RecyclerView paymentInfosRv, @NonNull MaterialCardView paymentMethodContainer,
      @NonNull DefaultFontTextView paymentMethodTitleTv,
      @NonNull MaterialCardView phoneNumberContainer,
      @NonNull DefaultFontTextView phoneNumberContainerBodyTv,
      @NonNull DefaultFontTextView phoneNumberContainerTitleTv,
      @NonNull TextInputEditText phoneNumberEt, @NonNull TextInputLayout phoneNumberEtLay,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollingContainer,
      @NonNull PepperTextView selectPaymentMethodBtn,
      @NonNull LinearLayout selectedPaymentMethodContainer,
      @NonNull ImageView selectedPaymentMethodIv,
      @NonNull PepperTextView selectedPaymentMethodTv, @NonNull PepperCheckBox storeTipAsDefaultCb,
      @NonNull MaterialCardView tipsContainer, @NonNull DefaultFontTextView tipsContainerBodyTv,
      @NonNull DefaultFontTextView tipsContainerCustomTipLabelTv,
      @NonNull DefaultFontTextView tipsContainerTitleTv, @NonNull RecyclerView tipsRv,
      @NonNull FrameLayout touchInterceptor) {
    this.rootView = rootView;
    this.awardsContainer = awardsContainer;
    this.awardsContainerTitleTv = awardsContainerTitleTv;
    this.awardsPickerRv = awardsPickerRv;
    this.changePaymentMethodBtn = changePaymentMethodBtn;
    this.cleanBasketBtn = cleanBasketBtn;
    this.contentContainer = contentContainer;
    this.customTipEt = customTipEt;
    this.customTipEtLay = customTipEtLay;
    this.giftCardCodeBtn = giftCardCodeBtn;
    this.giftCardContainer = giftCardContainer;
    this.giftCardEt = giftCardEt;
    this.giftCardEtLay = giftCardEtLay;
    this.giftCardRemainingBalanceTv = giftCardRemainingBalanceTv;
    this.itemsRv = itemsRv;
    this.itemsRvContainer = itemsRvContainer;
    this.navigateToBottomBtn = navigateToBottomBtn;
    this.orderNotesContainer = orderNotesContainer;
    this.orderNotesContainerTitleTv = orderNotesContainerTitleTv;
    this.orderNotesRv = orderNotesRv;
    this.payBtn = payBtn;
    this.payBtnOverlay = payBtnOverlay;
    this.payWithCardExpired = payWithCardExpired;
    this.paymentInfosContainer = paymentInfosContainer;
    this.paymentInfosContainerBodyTv = paymentInfosContainerBodyTv;
    this.paymentInfosContainerTitleTv = paymentInfosContainerTitleTv;
    this.paymentInfosRv = paymentInfosRv;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodTitleTv = paymentMethodTitleTv;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberContainerBodyTv = phoneNumberContainerBodyTv;
    this.phoneNumberContainerTitleTv = phoneNumberContainerTitleTv;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberEtLay = phoneNumberEtLay;
    this.progressBar = progressBar;
    this.scrollingContainer = scrollingContainer;
    this.selectPaymentMethodBtn = selectPaymentMethodBtn;
    this.selectedPaymentMethodContainer = selectedPaymentMethodContainer;
    this.selectedPaymentMethodIv = selectedPaymentMethodIv;
    this.selectedPaymentMethodTv = selectedPaymentMethodTv;
    this.storeTipAsDefaultCb = storeTipAsDefaultCb;
    this.tipsContainer = tipsContainer;
    this.tipsContainerBodyTv = tipsContainerBodyTv;
    this.tipsContainerCustomTipLabelTv = tipsContainerCustomTipLabelTv;
    this.tipsContainerTitleTv = tipsContainerTitleTv;
    this.tipsRv = tipsRv;
    this.touchInterceptor = touchInterceptor;
    // Each alias is assigned from a parameter, not from a field above, so it is the same object as
    // its source field whatever order these assignments run in.
    this.scrollView = scrollingContainer;
    this.anchorView = tipsContainer;
    this.expiredCardWarning = payWithCardExpired;
    this.giftCardApplyBtn = giftCardCodeBtn;
    this.giftCardNumberEt = giftCardEt;
    this.giftCardNumberInputLayout = giftCardEtLay;
    this.phoneNumberInput = phoneNumberEt;
    this.phoneNumberInputLayout = phoneNumberEtLay;
    // The total is the only view this constructor finds for itself, and bind never checks it. A
    // layout lacking it passes all of bind's checks and fails only here. androidx ViewBindings
    // returns null when no child of the root has the id.
    DefaultFontTextView total = (DefaultFontTextView) ViewBindings.findChildViewById(rootView, R.id.totalAmountTv);
    if (total == null) {
      // Unlike bind, this message names the id as fixed text rather than through getResourceName.
      throw new NullPointerException("Missing required view with ID: totalAmountTv");
    }
    this.totalAmountTv = total;
    // Declared as TextView, so code using refreshButton sees payBtn only through TextView's
    // methods.
    this.refreshButton = payBtn;
    this.itemsCard = itemsRvContainer;
    this.itemsButton = cleanBasketBtn;
    this.itemsList = itemsRv;
    this.summaryCard = awardsContainer;
    this.summaryTitle = awardsContainerTitleTv;
    this.summaryList = awardsPickerRv;
    this.contactCard = phoneNumberContainer;
    this.contactTitle = phoneNumberContainerTitleTv;
    this.contactText = phoneNumberContainerBodyTv;
    this.phoneNumberLayout = phoneNumberEtLay;
    this.notesCard = orderNotesContainer;
    this.notesTitle = orderNotesContainerTitleTv;
    this.notesList = orderNotesRv;
    this.tipsTitle = tipsContainerTitleTv;
    this.tipsText = tipsContainerBodyTv;
    this.tipsSubtitle = tipsContainerCustomTipLabelTv;
    this.customTipLayout = customTipEtLay;
    this.readyCheckBox = storeTipAsDefaultCb;
    this.tipsList = tipsRv;
    this.paymentCard = paymentMethodContainer;
    this.paymentTitle = paymentMethodTitleTv;
    this.paymentText = selectedPaymentMethodTv;
    this.addPaymentButton = selectPaymentMethodBtn;
    this.paymentMethodButton = changePaymentMethodBtn;
    this.giftCardLayout = giftCardEtLay;
    this.giftCardAction = giftCardCodeBtn;
    this.giftCardMessage = giftCardRemainingBalanceTv;
    this.historyCard = paymentInfosContainer;
    this.historyTitle = paymentInfosContainerTitleTv;
    this.historyText = paymentInfosContainerBodyTv;
    this.historyList = paymentInfosRv;
    this.contentLayout = contentContainer;
    this.contentRoot = rootView;
    this.payButton = payBtnOverlay;
  }

  /**
   * A binding over the same views as {@code content}, for the screens whose binding holds the
   * checkout content as an included layout.
   */
  protected CheckoutScreenBinding(@NonNull CheckoutScreenBinding content) {
    // Copies every reference, aliases included, from content instead of repeating any lookup. The
    // new binding and content point at the same views, and changing a view through one is visible
    // through the other.
    this.rootView = content.rootView;
    this.awardsContainer = content.awardsContainer;
    this.awardsContainerTitleTv = content.awardsContainerTitleTv;
    this.awardsPickerRv = content.awardsPickerRv;
    this.changePaymentMethodBtn = content.changePaymentMethodBtn;
    this.cleanBasketBtn = content.cleanBasketBtn;
    this.contentContainer = content.contentContainer;
    this.customTipEt = content.customTipEt;
    this.customTipEtLay = content.customTipEtLay;
    this.giftCardCodeBtn = content.giftCardCodeBtn;
    this.giftCardContainer = content.giftCardContainer;
    this.giftCardEt = content.giftCardEt;
    this.giftCardEtLay = content.giftCardEtLay;
    this.giftCardRemainingBalanceTv = content.giftCardRemainingBalanceTv;
    this.itemsRv = content.itemsRv;
    this.itemsRvContainer = content.itemsRvContainer;
    this.navigateToBottomBtn = content.navigateToBottomBtn;
    this.orderNotesContainer = content.orderNotesContainer;
    this.orderNotesContainerTitleTv = content.orderNotesContainerTitleTv;
    this.orderNotesRv = content.orderNotesRv;
    this.payBtn = content.payBtn;
    this.payBtnOverlay = content.payBtnOverlay;
    this.payWithCardExpired = content.payWithCardExpired;
    this.paymentInfosContainer = content.paymentInfosContainer;
    this.paymentInfosContainerBodyTv = content.paymentInfosContainerBodyTv;
    this.paymentInfosContainerTitleTv = content.paymentInfosContainerTitleTv;
    this.paymentInfosRv = content.paymentInfosRv;
    this.paymentMethodContainer = content.paymentMethodContainer;
    this.paymentMethodTitleTv = content.paymentMethodTitleTv;
    this.phoneNumberContainer = content.phoneNumberContainer;
    this.phoneNumberContainerBodyTv = content.phoneNumberContainerBodyTv;
    this.phoneNumberContainerTitleTv = content.phoneNumberContainerTitleTv;
    this.phoneNumberEt = content.phoneNumberEt;
    this.phoneNumberEtLay = content.phoneNumberEtLay;
    this.progressBar = content.progressBar;
    this.scrollingContainer = content.scrollingContainer;
    this.selectPaymentMethodBtn = content.selectPaymentMethodBtn;
    this.selectedPaymentMethodContainer = content.selectedPaymentMethodContainer;
    this.selectedPaymentMethodIv = content.selectedPaymentMethodIv;
    this.selectedPaymentMethodTv = content.selectedPaymentMethodTv;
    this.storeTipAsDefaultCb = content.storeTipAsDefaultCb;
    this.tipsContainer = content.tipsContainer;
    this.tipsContainerBodyTv = content.tipsContainerBodyTv;
    this.tipsContainerCustomTipLabelTv = content.tipsContainerCustomTipLabelTv;
    this.tipsContainerTitleTv = content.tipsContainerTitleTv;
    this.tipsRv = content.tipsRv;
    this.touchInterceptor = content.touchInterceptor;
    // The aliases come from content's alias fields, which already equal content's source fields,
    // so each pair is still one object here.
    this.scrollView = content.scrollView;
    this.anchorView = content.anchorView;
    this.expiredCardWarning = content.expiredCardWarning;
    this.giftCardApplyBtn = content.giftCardApplyBtn;
    this.giftCardNumberEt = content.giftCardNumberEt;
    this.giftCardNumberInputLayout = content.giftCardNumberInputLayout;
    this.phoneNumberInput = content.phoneNumberInput;
    this.phoneNumberInputLayout = content.phoneNumberInputLayout;
    // No second lookup of the total: content's own constructor already found it or threw.
    this.totalAmountTv = content.totalAmountTv;
    this.itemsCard = content.itemsCard;
    this.itemsButton = content.itemsButton;
    this.itemsList = content.itemsList;
    this.summaryCard = content.summaryCard;
    this.summaryTitle = content.summaryTitle;
    this.summaryList = content.summaryList;
    this.contactCard = content.contactCard;
    this.contactTitle = content.contactTitle;
    this.contactText = content.contactText;
    this.phoneNumberLayout = content.phoneNumberLayout;
    this.notesCard = content.notesCard;
    this.notesTitle = content.notesTitle;
    this.notesList = content.notesList;
    this.tipsTitle = content.tipsTitle;
    this.tipsText = content.tipsText;
    this.tipsSubtitle = content.tipsSubtitle;
    this.customTipLayout = content.customTipLayout;
    this.readyCheckBox = content.readyCheckBox;
    this.tipsList = content.tipsList;
    this.paymentCard = content.paymentCard;
    this.paymentTitle = content.paymentTitle;
    this.paymentText = content.paymentText;
    this.addPaymentButton = content.addPaymentButton;
    this.paymentMethodButton = content.paymentMethodButton;
    this.giftCardLayout = content.giftCardLayout;
    this.giftCardAction = content.giftCardAction;
    this.giftCardMessage = content.giftCardMessage;
    this.historyCard = content.historyCard;
    this.historyTitle = content.historyTitle;
    this.historyText = content.historyText;
    this.historyList = content.historyList;
    this.contentLayout = content.contentLayout;
    this.contentRoot = content.contentRoot;
    this.payButton = content.payButton;
    this.refreshButton = content.refreshButton;
  }

  /**
   * Returns the FrameLayout root; for a binding made by the copying constructor this is content's
   * root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each required id under rootView in the fixed order below. id is assigned before each
   * lookup so that, once a lookup returns null and the block is left, id still names the failing
   * view. The first missing view wins: if awardsContainer and tipsRv are both absent, only
   * awardsContainer is reported.
   */
  @NonNull
  public static CheckoutScreenBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block is the only route to the throw after it; a full pass returns
    // from inside.
    missingId: {
      id = R.id.awardsContainer;
      MaterialCardView awardsContainer = (MaterialCardView) ViewUtils.findChildViewById(rootView, id);
      if (awardsContainer == null) {
        break missingId;
      }

      id = R.id.awardsContainerTitleTv;
      DefaultFontTextView awardsContainerTitleTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (awardsContainerTitleTv == null) {
        break missingId;
      }

      id = R.id.awardsPickerRv;
      RecyclerView awardsPickerRv = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (awardsPickerRv == null) {
        break missingId;
      }

      id = R.id.changePaymentMethodBtn;
      PepperTextView changePaymentMethodBtn = (PepperTextView) ViewUtils.findChildViewById(rootView, id);
      if (changePaymentMethodBtn == null) {
        break missingId;
      }

      id = R.id.cleanBasketBtn;
      PepperTextView cleanBasketBtn = (PepperTextView) ViewUtils.findChildViewById(rootView, id);
      if (cleanBasketBtn == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.customTipEt;
      TextInputEditText customTipEt = (TextInputEditText) ViewUtils.findChildViewById(rootView, id);
      if (customTipEt == null) {
        break missingId;
      }

      id = R.id.customTipEtLay;
      TextInputLayout customTipEtLay = (TextInputLayout) ViewUtils.findChildViewById(rootView, id);
      if (customTipEtLay == null) {
        break missingId;
      }

      id = R.id.giftCardCodeBtn;
      PepperButton giftCardCodeBtn = (PepperButton) ViewUtils.findChildViewById(rootView, id);
      if (giftCardCodeBtn == null) {
        break missingId;
      }

      id = R.id.giftCardContainer;
      MaterialCardView giftCardContainer = (MaterialCardView) ViewUtils.findChildViewById(rootView, id);
      if (giftCardContainer == null) {
        break missingId;
      }

      id = R.id.giftCardEt;
      TextInputEditText giftCardEt = (TextInputEditText) ViewUtils.findChildViewById(rootView, id);
      if (giftCardEt == null) {
        break missingId;
      }

      id = R.id.giftCardEtLay;
      TextInputLayout giftCardEtLay = (TextInputLayout) ViewUtils.findChildViewById(rootView, id);
      if (giftCardEtLay == null) {
        break missingId;
      }

      id = R.id.giftCardRemainingBalanceTv;
      DefaultFontTextView giftCardRemainingBalanceTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (giftCardRemainingBalanceTv == null) {
        break missingId;
      }

      id = R.id.itemsRv;
      RecyclerView itemsRv = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.itemsRvContainer;
      MaterialCardView itemsRvContainer = (MaterialCardView) ViewUtils.findChildViewById(rootView, id);
      if (itemsRvContainer == null) {
        break missingId;
      }

      id = R.id.navigateToBottomBtn;
      ImageView navigateToBottomBtn = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (navigateToBottomBtn == null) {
        break missingId;
      }

      id = R.id.orderNotesContainer;
      MaterialCardView orderNotesContainer = (MaterialCardView) ViewUtils.findChildViewById(rootView, id);
      if (orderNotesContainer == null) {
        break missingId;
      }

      id = R.id.orderNotesContainerTitleTv;
      DefaultFontTextView orderNotesContainerTitleTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (orderNotesContainerTitleTv == null) {
        break missingId;
      }

      id = R.id.orderNotesRv;
      RecyclerView orderNotesRv = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (orderNotesRv == null) {
        break missingId;
      }

      // Cast to PepperButton; the same object later fills payBtn and refreshButton.
      id = R.id.payBtn;
      PepperButton payBtn = (PepperButton) ViewUtils.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.payBtnOverlay;
      // No cast here: the overlay is checked for null only.
      View payBtnOverlay = ViewUtils.findChildViewById(rootView, id);
      if (payBtnOverlay == null) {
        break missingId;
      }

      id = R.id.payWithCardExpiredIv;
      // The included expired-card view is found under R.id.payWithCardExpiredIv and checked for
      // null like the others.
      View payWithCardExpired = ViewUtils.findChildViewById(rootView, id);
      if (payWithCardExpired == null) {
        break missingId;
      }
      // The included layout's root card is passed both as root and as its card
      MaterialCardView payWithCardExpiredCard = (MaterialCardView) payWithCardExpired;
      // The cast above is unchecked, so a view of another type throws ClassCastException. This
      // nested binding is built before the remaining lookups and is simply dropped if one of them
      // later fails.
      IncExpiredViewBinding binding_payWithCardExpired =
          new IncExpiredViewBinding(payWithCardExpiredCard, payWithCardExpiredCard, 0);

      id = R.id.paymentInfosContainer;
      MaterialCardView paymentInfosContainer = (MaterialCardView) ViewUtils.findChildViewById(rootView, id);
      if (paymentInfosContainer == null) {
        break missingId;
      }

      id = R.id.paymentInfosContainerBodyTv;
      DefaultFontTextView paymentInfosContainerBodyTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (paymentInfosContainerBodyTv == null) {
        break missingId;
      }

      id = R.id.paymentInfosContainerTitleTv;
      DefaultFontTextView paymentInfosContainerTitleTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (paymentInfosContainerTitleTv == null) {
        break missingId;
      }

      id = R.id.paymentInfosRv;
      RecyclerView paymentInfosRv = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (paymentInfosRv == null) {
        break missingId;
      }

      id = R.id.paymentMethodContainer;
      MaterialCardView paymentMethodContainer = (MaterialCardView) ViewUtils.findChildViewById(rootView, id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitleTv;
      DefaultFontTextView paymentMethodTitleTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (paymentMethodTitleTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      MaterialCardView phoneNumberContainer = (MaterialCardView) ViewUtils.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainerBodyTv;
      DefaultFontTextView phoneNumberContainerBodyTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (phoneNumberContainerBodyTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainerTitleTv;
      DefaultFontTextView phoneNumberContainerTitleTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (phoneNumberContainerTitleTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberEt;
      TextInputEditText phoneNumberEt = (TextInputEditText) ViewUtils.findChildViewById(rootView, id);
      if (phoneNumberEt == null) {
        break missingId;
      }

      id = R.id.phoneNumberEtLay;
      TextInputLayout phoneNumberEtLay = (TextInputLayout) ViewUtils.findChildViewById(rootView, id);
      if (phoneNumberEtLay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewUtils.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Cast to NestedScrollView; this object later becomes both scrollingContainer and
      // scrollView.
      id = R.id.scrollingContainer;
      NestedScrollView scrollingContainer = (NestedScrollView) ViewUtils.findChildViewById(rootView, id);
      if (scrollingContainer == null) {
        break missingId;
      }

      id = R.id.selectPaymentMethodBtn;
      PepperTextView selectPaymentMethodBtn = (PepperTextView) ViewUtils.findChildViewById(rootView, id);
      if (selectPaymentMethodBtn == null) {
        break missingId;
      }

      id = R.id.selectedPaymentMethodContainer;
      LinearLayout selectedPaymentMethodContainer = (LinearLayout) ViewUtils.findChildViewById(rootView, id);
      if (selectedPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.selectedPaymentMethodIv;
      ImageView selectedPaymentMethodIv = (ImageView) ViewUtils.findChildViewById(rootView, id);
      if (selectedPaymentMethodIv == null) {
        break missingId;
      }

      id = R.id.selectedPaymentMethodTv;
      PepperTextView selectedPaymentMethodTv = (PepperTextView) ViewUtils.findChildViewById(rootView, id);
      if (selectedPaymentMethodTv == null) {
        break missingId;
      }

      id = R.id.storeTipAsDefaultCb;
      PepperCheckBox storeTipAsDefaultCb = (PepperCheckBox) ViewUtils.findChildViewById(rootView, id);
      if (storeTipAsDefaultCb == null) {
        break missingId;
      }

      // Cast to MaterialCardView; the same card becomes tipsContainer and anchorView.
      id = R.id.tipsContainer;
      MaterialCardView tipsContainer = (MaterialCardView) ViewUtils.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.tipsContainerBodyTv;
      DefaultFontTextView tipsContainerBodyTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tipsContainerBodyTv == null) {
        break missingId;
      }

      id = R.id.tipsContainerCustomTipLabelTv;
      DefaultFontTextView tipsContainerCustomTipLabelTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tipsContainerCustomTipLabelTv == null) {
        break missingId;
      }

      id = R.id.tipsContainerTitleTv;
      DefaultFontTextView tipsContainerTitleTv = (DefaultFontTextView) ViewUtils.findChildViewById(rootView, id);
      if (tipsContainerTitleTv == null) {
        break missingId;
      }

      id = R.id.tipsRv;
      RecyclerView tipsRv = (RecyclerView) ViewUtils.findChildViewById(rootView, id);
      if (tipsRv == null) {
        break missingId;
      }

      // The last required id. Once it is found, no missing-view exit remains inside the block.
      id = R.id.touchInterceptor;
      FrameLayout touchInterceptor = (FrameLayout) ViewUtils.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every child has been found. The
      // constructor then looks up R.id.totalAmountTv, so bind can still throw from inside this
      // call.
      return new CheckoutScreenBinding((FrameLayout) rootView, awardsContainer,
          awardsContainerTitleTv, awardsPickerRv, changePaymentMethodBtn, cleanBasketBtn,
          contentContainer, customTipEt, customTipEtLay, giftCardCodeBtn, giftCardContainer,
          giftCardEt, giftCardEtLay, giftCardRemainingBalanceTv, itemsRv, itemsRvContainer,
          navigateToBottomBtn, orderNotesContainer, orderNotesContainerTitleTv, orderNotesRv,
          payBtn, payBtnOverlay, binding_payWithCardExpired, paymentInfosContainer,
          paymentInfosContainerBodyTv, paymentInfosContainerTitleTv, paymentInfosRv,
          paymentMethodContainer, paymentMethodTitleTv, phoneNumberContainer,
          phoneNumberContainerBodyTv, phoneNumberContainerTitleTv, phoneNumberEt, phoneNumberEtLay,
          progressBar, scrollingContainer, selectPaymentMethodBtn, selectedPaymentMethodContainer,
          selectedPaymentMethodIv, selectedPaymentMethodTv, storeTipAsDefaultCb, tipsContainer,
          tipsContainerBodyTv, tipsContainerCustomTipLabelTv, tipsContainerTitleTv, tipsRv,
          touchInterceptor);
    }
    // getResourceName turns the id recorded before the failed lookup into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
