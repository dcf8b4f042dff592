/*
 * Base of the checkout screens: it binds the checkout layout's views to the
 * BaseCheckoutPresenter's streams and routes user input back to the presenter. onViewBound styles
 * each card through the UI decorator, sets the list adapters, subscribes numbered CheckoutCallback
 * handlers to the presenter's observables and attaches CheckoutClickListener actions to the
 * buttons, keeping every subscription in the shared disposables. onDestroyView removes the layout
 * and scroll listeners and drops the binding field. Subclasses supply the checkout views inside
 * their own layout, the view binder and what a checkout click does, and dialogs are passed to
 * showOrQueueDialog.
 */
package app.checkout3;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import actions.CustomTipListener;

import app.checkin.TenantConfig;

import app.di.RxFunctionAdapter;

import app.order.lambda.OrderCheckoutLambda;

import kotlin.jvm.functions.Function3;
import app.base.BaseFragment;

import app.bill2.MapFunction;

import app.checkout.tip.BaseCheckoutPresenter;
import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.SwitchBiFunction;

import app.checkout2.AwardAdapter;
import app.checkout2.CheckoutAwardAdapter;
import app.checkout2.CheckoutHelper;
import app.checkout2.HistoryAdapter;
import app.checkout2.ItemsAdapter;
import app.checkout2.NotesAdapter;

import app.common.Labeled;

import app.dialog.DialogType;
import app.dialog.MessageDialogFragment;

import app.feature.SharedLambda;

import binding.CustomTipDialog;

import bundles.BundleUtils;

import callbacks.ScrollCallback;

import dialogs.DialogFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.x_2;
import io.reactivex.internal.operators.observable.g2_2;

import java.util.ArrayList;

import nestedscroll.ScrollChangeListener;

import utils.ViewUtils;

import app.view.Optional;

import androidx.viewbinding.ViewBinding;
import app.ui.binding.CheckoutScreenBinding;
import com.dorvono.peppersdk.model.cards.Card;
import androidx.fragment.app.FragmentActivity;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import checks.NullChecks;

/**
 * Presenter must be a BaseCheckoutPresenter and CustomViewBinding a CheckoutScreenBinding, so the
 * helper classes can cast getPresenter and read every checkout view through getBinding.
 */
public abstract class CheckoutFragment<PresenterView extends Labeled, Presenter extends BaseCheckoutPresenter, CustomViewBinding extends CheckoutScreenBinding>
        extends BaseFragment<PresenterView, Presenter, CustomViewBinding> implements Labeled {
    /**
     * Set to 0 in the static block; the click and cancel helpers read it at the start of their
     * cases.
     */
    public static final int requestCode;
    /**
     * Read through getConfigDataManager, which throws while it is still null, and directly by
     * currency().
     */
    public TenantConfig configDataManager;
    /**
     * The checkout screen's views, set when the view is bound. The Kotlin bindings of this screen
     * (CheckoutCallback, CheckoutComponentFactory) read them as binding.
     */
    public CheckoutScreenBinding binding;
    /**
     * Returned by getCheckoutHelper for the Kotlin bindings.
     */
    public CheckoutHelper stateHolder;
    /**
     * Each adapter is built by CheckoutComponentFactory on the first getValue, which onViewBound
     * triggers when it sets the lists; each adapter passes the factory a different number.
     */
    public final Lazy<ItemsAdapter> itemsAdapter = LazyKt.lazy(new CheckoutComponentFactory(this, 2));
    public final Lazy<AwardAdapter> summaryAdapter = LazyKt.lazy(new CheckoutComponentFactory(this, 0));
    public final Lazy<NotesAdapter> paymentAdapter = LazyKt.lazy(new CheckoutComponentFactory(this, 3));
    public final Lazy<CheckoutAwardAdapter> flexTipAdapter = LazyKt.lazy(new CheckoutComponentFactory(this, 5));
    public final Lazy<HistoryAdapter> historyAdapter = LazyKt.lazy(new CheckoutComponentFactory(this, 4));
    /**
     * Kept as fields so onDestroyView can remove the same listener instances that onViewBound
     * added.
     */
    public final ClickListener layoutChangeListener = new ClickListener(this);
    public final ScrollCallback scrollListener = new ScrollCallback(19, this);

    static {
        requestCode = 0;
    }

    /**
     * Opens the custom-tip dialog preset with the current custom tip. blockingFirst returns the
     * first customTipSubject value, or 0.0 if the subject completes without one, and that value is
     * passed as the "default_value" argument. The entered tip comes back through CustomTipListener
     * 13. Called from clicks on the custom-tip layout and field (CheckoutClickListener 4 and 5).
     */
    public static final void showCustomTipDialog(CheckoutFragment checkoutFragment) {
        Pair[] arguments = new Pair[1];
        BaseCheckoutPresenter presenter = (BaseCheckoutPresenter) checkoutFragment.getPresenter();
        Double fallback = 0.0;
        Object first = presenter.customTipSubject.blockingFirst(fallback);
        double doubleValue = ((Number) first).doubleValue();
        CustomTipListener listener = new CustomTipListener(13, checkoutFragment);
        CustomTipDialog dialog = new CustomTipDialog();
        Double defaultValue = doubleValue;
        arguments[0] = new Pair("default_value", defaultValue);
        dialog.setArguments(BundleUtils.toBundle(arguments));
        dialog.tipListener = listener;
        dialog.show(checkoutFragment.getChildFragmentManager(), "EnterCustomTipDialog");
    }

    /**
     * Throws through NullChecks.throwUninitializedProperty while configDataManager is unset, so
     * callers get an error naming the property instead of a null.
     */
    public final TenantConfig getConfigDataManager() {
        TenantConfig tenantConfig = configDataManager;
        if (tenantConfig == null) {
            NullChecks.throwUninitializedProperty("configDataManager");
            throw null;
        }
        return tenantConfig;
    }

    // Shows the navigate-to-bottom button while the content is taller than the
    // scroll view and its bottom part is off screen.
    public final void updateNavigateToBottomButton() {
        int contentHeight = getBinding().contentLayout.getHeight();
        int scrollHeight = getBinding().scrollView.getHeight();
        boolean z = false;
        // Content no taller than the scroll view never shows the button: 600 px of content in an
        // 800 px view keeps it hidden, while 1200 px shows it once the refresh button is off
        // screen.
        if (contentHeight > scrollHeight) {
            Rect rect = new Rect();
            getBinding().scrollView.getHitRect(rect);
            // getLocalVisibleRect returns false when no part of the refresh button is visible.
            if (!getBinding().refreshButton.getLocalVisibleRect(rect)) {
                z = true;
            }
        }
        ImageView navigateToBottomBtn = getBinding().navigateToBottomBtn;
        // Visibility is only set when it differs from the current state.
        if (z != ViewUtils.isVisible(navigateToBottomBtn)) {
            ImageView navigateToBottomBtn2 = getBinding().navigateToBottomBtn;
            ViewUtils.setVisible(navigateToBottomBtn2, z);
        }
    }

    /**
     * The error dialog cannot be cancelled by back or outside taps and is handed to
     * showOrQueueDialog.
     */
    public final void showErrorDialog(String errorMessage) {
        ArrayList dialogs = MessageDialogFragment.DIALOGS;
        MessageDialogFragment messageDialogFragment = DialogFactory.create(DialogType.ERROR, null, errorMessage);
        messageDialogFragment.setCancelable(false);
        showOrQueueDialog(messageDialogFragment);
    }

    /** The error dialog under the name the checkout's stream handlers call it by. */
    public final void showError(String errorMessage) {
        showErrorDialog(errorMessage);
    }

    /**
     * Subscribes CheckoutCallback 23, on the main thread, to a stream built from the presenter's
     * combinedObservable, and keeps the subscription in disposables. Both payment buttons
     * (CheckoutClickListener 7 and 8) call it.
     */
    public final void subscribeToPaymentUpdates() {
        x_2 paymentOptions = new g2_2(((BaseCheckoutPresenter) getPresenter()).combinedObservable).r();
        CheckoutCallback checkoutCallback = new CheckoutCallback(this, 23);
        Disposable subscribe = paymentOptions.g(AndroidSchedulers.mainThread()).subscribe(new RxFunctionAdapter(checkoutCallback, 29));
        this.disposables.add(subscribe);
    }

    /**
     * Makes the dialog non-cancelable and ties its first button to onCheckoutClicked through
     * CheckoutClickListener 3.
     */
    public final void showNonCancelableDialog(MessageDialogFragment dialog) {
        dialog.setCancelable(false);
        dialog.buttonOneListener = new CheckoutClickListener(this, 3);
        showOrQueueDialog(dialog);
    }

    /** The currency the checkout's amounts are in (the region's ISO 4217 code). */
    public final String currency() {
        return configDataManager.getCurrencyCode();
    }

    /** The screen's localized texts. */
    public final app.checkin.ResourceHelper resourceManager() {
        return getResourceManager();
    }

    /** The styling the checkout's list adapters draw their rows with. */
    public final app.modules.ComponentStyler getAdapterContext() {
        return getUiDecorator();
    }

    /**
     * Asks the user to confirm the tip. The answer goes to the emitter: true when confirmed, false
     * when refused.
     */
    public final void showTipConfirmationDialog(CharSequence message, io.reactivex.SingleEmitter<Boolean> emitter) {
        MessageDialogFragment dialog = DialogFactory.create(DialogType.CONFIRMATION, null, message);
        dialog.setCancelable(false);
        dialog.setPositiveClickListener(view -> emitter.onSuccess(true));
        dialog.setNegativeAction(view -> emitter.onSuccess(false));
        showOrQueueDialog(dialog);
    }

    @Override
    public Function3 getAnalyticsEvent() {
        return OrderCheckoutLambda.INSTANCE;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Asks the presenter to load the payment status once per creation, before any view is
        // bound.
        super.onCreate(savedInstanceState);
        ((BaseCheckoutPresenter) getPresenter()).loadPaymentStatus();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The layout listener is removed by the same instance held in the field; the scroll
        // listener is cleared by setting null.
        getBinding().contentLayout.removeOnLayoutChangeListener(this.layoutChangeListener);
        getBinding().scrollView.setOnScrollChangeListener((ScrollChangeListener) null);
        // The views of a destroyed view are not kept.
        binding = null;
    }

    @Override
    public void onViewBound() {
        // Set before any callback below is subscribed, so the Kotlin bindings that read the
        // binding field find the views.
        binding = checkoutBinding();
        getBinding().navigateToBottomBtn.setImageTintList(ColorStateList.valueOf(getUiDecorator().palette.onPrimaryColor));
        getBinding().navigateToBottomBtn.setBackgroundTintList(ColorStateList.valueOf(getUiDecorator().palette.primaryColor));
        getUiDecorator().decorateLink(getBinding().refreshButton);
        // Each presenter stream is observed with its own CheckoutCallback number, and every
        // Disposable goes into the fragment's disposables so the subscriptions end together.
        Disposable notes = ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).observeOrderNotes(), new CheckoutCallback(this, 1));
        io.reactivex.disposables.a_2 disposables = this.disposables;
        disposables.add(notes);
        getBinding().refreshButton.setOnClickListener(new CheckoutClickListener(this, 0));
        getBinding().navigateToBottomBtn.setOnClickListener(new CheckoutClickListener(this, 1));
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).isProcessingSubject, new CheckoutCallback(this, 2)));
        getUiDecorator().decorateCard(getBinding().itemsCard, true);
        getUiDecorator().decorateButton(getBinding().itemsButton);
        getBinding().itemsList.setAdapter((ItemsAdapter) this.itemsAdapter.getValue());
        Observable googlePay = ((BaseCheckoutPresenter) getPresenter()).observeGooglePay();
        SharedLambda sharedLambda = SharedLambda.INSTANCE;
        MapFunction mapFunction = new MapFunction(sharedLambda, 8);
        // onErrorReturn turns a Google Pay stream error into a final item made by the MapFunction,
        // so CheckoutCallback 10 receives a value and never sees the error.
        disposables.add(ViewUtils.observe(googlePay.onErrorReturn(mapFunction), new CheckoutCallback(this, 10)));
        getUiDecorator().decorateCard(getBinding().summaryCard, true);
        getUiDecorator().decorateTitle(getBinding().summaryTitle);
        getBinding().summaryList.setAdapter((AwardAdapter) this.summaryAdapter.getValue());
        Observable tips = ((BaseCheckoutPresenter) getPresenter()).observeTips();
        Observable checkout = ((BaseCheckoutPresenter) getPresenter()).observeCheckout();
        CheckoutComparisons comparisons = CheckoutComparisons.DEFAULT_SELECTION;
        // combineLatest emits only after both tips and checkout have emitted, then again whenever
        // either emits, pairing them through SwitchBiFunction with DEFAULT_SELECTION.
        Observable combined = Observable.combineLatest(tips, checkout, new SwitchBiFunction(comparisons, 7));
        disposables.add(ViewUtils.observe(combined, new CheckoutCallback(this, 5)));
        getUiDecorator().decorateCard(getBinding().contactCard, true);
        getUiDecorator().decorateTitle(getBinding().contactTitle);
        getUiDecorator().decorateBody(getBinding().contactText);
        getUiDecorator().decorateInputLayout(getBinding().phoneNumberLayout);
        getUiDecorator().decorateInput(getBinding().phoneNumberEt);
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).observeCredentials(), new CheckoutCallback(this, 15)));
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).amountSubject, new CheckoutCallback(this, 16)));
        TextInputEditText phoneNumberEt = getBinding().phoneNumberEt;
        // Each edit of the phone number goes to CheckoutCallback 17.
        ViewUtils.onTextChanged(phoneNumberEt, new CheckoutCallback(this, 17));
        getUiDecorator().decorateCard(getBinding().notesCard, true);
        getUiDecorator().decorateTitle(getBinding().notesTitle);
        getBinding().notesList.setAdapter((NotesAdapter) this.paymentAdapter.getValue());
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).observeStorage(), new CheckoutCallback(this, 11)));
        getUiDecorator().decorateCard(getBinding().tipsContainer, true);
        getUiDecorator().decorateTitle(getBinding().tipsTitle);
        getUiDecorator().decorateBody(getBinding().tipsText);
        getUiDecorator().decorateBody(getBinding().tipsSubtitle);
        getUiDecorator().decorateInputLayout(getBinding().customTipLayout);
        getUiDecorator().decorateInput(getBinding().customTipEt);
        getUiDecorator().decorateCheckBox(getBinding().readyCheckBox);
        // tipsEnabled is read once per bind: when false the tip card is hidden and none of its
        // adapter, listeners or subscriptions are set up.
        if (((BaseCheckoutPresenter) getPresenter()).tipsEnabled) {
            MaterialCardView tipsContainer = getBinding().tipsContainer;
            ViewUtils.setVisible(tipsContainer, true);
            // FlexboxLayoutManager wraps the tip options across rows.
            getBinding().tipsList.setLayoutManager(new FlexboxLayoutManager(requireContext()));
            getBinding().tipsList.setAdapter((CheckoutAwardAdapter) this.flexTipAdapter.getValue());
            // A null item animator turns off RecyclerView change animations for the tip options.
            getBinding().tipsList.setItemAnimator(null);
            disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).tipsSubject, new CheckoutCallback(this, 18)));
            disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).observeOrderTotal(), new CheckoutCallback(this, 19)));
            disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).customTipSubject, new CheckoutCallback(this, 20)));
            getBinding().customTipLayout.setOnClickListener(new CheckoutClickListener(this, 4));
            getBinding().customTipEt.setOnClickListener(new CheckoutClickListener(this, 5));
            getBinding().readyCheckBox.setOnClickListener(new CheckoutClickListener(this, 6));
            disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).isLoadingSubject, new CheckoutCallback(this, 21)));
            disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).isReadySubject, new CheckoutCallback(this, 22)));
        } else {
            MaterialCardView tipsContainer2 = getBinding().tipsContainer;
            ViewUtils.setVisible(tipsContainer2, false);
        }
        getUiDecorator().decorateCard(getBinding().paymentCard, true);
        getUiDecorator().decorateTitle(getBinding().paymentTitle);
        getUiDecorator().decorateBody(getBinding().paymentText);
        getUiDecorator().decorateButton(getBinding().addPaymentButton);
        getUiDecorator().decorateButton(getBinding().paymentMethodButton);
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).paymentStateSubject, new CheckoutCallback(this, 13)));
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).combinedObservable, new CheckoutCallback(this, 14)));
        // Both payment buttons start the same payment update subscription.
        getBinding().paymentMethodButton.setOnClickListener(new CheckoutClickListener(this, 7));
        getBinding().addPaymentButton.setOnClickListener(new CheckoutClickListener(this, 8));
        getUiDecorator().decorateCard(getBinding().giftCardContainer, true);
        getUiDecorator().decorateInputLayout(getBinding().giftCardLayout);
        getUiDecorator().decorateInput(getBinding().giftCardEt);
        getUiDecorator().decorateLink(getBinding().giftCardAction);
        getUiDecorator().decorateBody(getBinding().giftCardMessage);
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).orderObservable, new CheckoutCallback(this, 6)));
        // startWith gives CheckoutCallback 7 an empty Optional before the first config, so it runs
        // even before a config arrives, while CheckoutCallback 8 sees only real configs.
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).observeConfig().startWith(new Optional(null)), new CheckoutCallback(this, 7)));
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).observeConfig(), new CheckoutCallback(this, 8)));
        TextInputEditText giftCardEt = getBinding().giftCardEt;
        // Each edit of the gift-card code goes to CheckoutCallback 9.
        ViewUtils.onTextChanged(giftCardEt, new CheckoutCallback(this, 9));
        getUiDecorator().decorateCard(getBinding().historyCard, true);
        getUiDecorator().decorateTitle(getBinding().historyTitle);
        getUiDecorator().decorateBody(getBinding().historyText);
        getBinding().historyList.setAdapter((HistoryAdapter) this.historyAdapter.getValue());
        getBinding().historyList.setItemAnimator(null);
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).paymentMethodsObservable(), new CheckoutCallback(this, 12)));
        getBinding().contentLayout.addOnLayoutChangeListener(this.layoutChangeListener);
        getBinding().scrollView.setOnScrollChangeListener(this.scrollListener);
        getBinding().contentRoot.setOnTouchListener((view, event) -> {
            // A touch outside the text fields closes the keyboard; the touch itself goes on.
            android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                    view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
            // Returning false leaves the touch unconsumed, so scrolling and taps still reach the
            // views.
            return false;
        });
        disposables.add(ViewUtils.observe(((BaseCheckoutPresenter) getPresenter()).orderStatusObservable, new CheckoutCallback(this, 3)));
        // The pay button scrolls to the card that blocks payment, as read from the order state by
        // CheckoutClickListener 2.
        getBinding().payButton.setOnClickListener(new CheckoutClickListener(this, 2));
    }

    /**
     * The screen's binding, typed as the checkout screen's so the click and callback classes that
     * hold this fragment as a plain CheckoutFragment read its views too.
     */
    @Override
    public CustomViewBinding getBinding() {
        return super.getBinding();
    }

    /** The checkout helper (stateHolder), under the name the Kotlin bindings read. */
    public final CheckoutHelper getCheckoutHelper() {
        return stateHolder;
    }

    /** The activity this screen is shown in. */
    public final FragmentActivity getHostActivity() {
        return requireActivity();
    }

    /** The label the checkout shows for a saved card (CheckoutHelper.getCardLabel). */
    public final String getCardLabel(Card card) {
        return CheckoutHelper.getCardLabel(card);
    }

    /** The icon the checkout shows for a saved card (CheckoutHelper.getCardIcon). */
    public final int getCardIcon(Card card) {
        return CheckoutHelper.getCardIcon(card);
    }

    /**
     * The checkout screen's views inside the subclass's layout (the pre-order screen holds them in
     * an included layout).
     */
    public abstract CheckoutScreenBinding checkoutBinding();

    public abstract Function1 getViewBinder();

    /**
     * Run when the first button of a dialog shown through showNonCancelableDialog is pressed.
     */
    public abstract void onCheckoutClicked();
}
