/*
 * Hosts the split-by-share screen: it styles the bound views, subscribes presenter streams to
 * numbered FenroTecCallback instances, and routes button presses to numbered FenroTecClickListener
 * actions that change presenter state. Data moves in a loop: clicks push values into the
 * presenter's subjects, the presenter's derived streams recompute, and the callbacks update the
 * views. The presenter, styler and config are filled in by HiltInjectableFragment on attach, so
 * initViews relies on that injection having already run. Cancelling also calls onCancelCallback
 * when one has been set.
 */
package caldatec;

import android.content.DialogInterface;
import android.content.res.ColorStateList;

import com.elnono.tenants.tenantname.ui.customViews.MoneyEditText;
import com.robinhood.ticker.TickerView;

import app.base.MvpView;
import app.bill2.OrderSelector;
import app.ui.binding.FenroTecBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import app.checkin.FunctionAdapter;
import checkout.SwitchFunction3;
import app.checkout.CurrencyFormat;
import functions.StateCombiners;
import app.modules.ComponentStyler;
import utils.ViewUtils;
import app.view.PressHighlighter;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.text.NumberFormat;
import java.util.Currency;

public final class FenroTecByPercentFragment
        extends HiltInjectableFragment<FenroTecView, FenroTecByPercentPresenter, FenroTecBinding>
        implements FenroTecView {
    public static final int ownerId;
    /**
     * Set from outside; it runs after the base cancel handling and is skipped while null.
     */
    public Function0 onCancelCallback;
    public final String fragmentTag;
    /**
     * A reference to this instance, which getViewContract hands out as the MvpView contract.
     */
    public final FenroTecByPercentFragment self;
    /**
     * A callback with action number 10, created once per fragment instance rather than per
     * subscription.
     */
    public final FenroTecCallback splitCallback;

    static {
        ownerId = 0;
    }

    public FenroTecByPercentFragment() {
        this.fragmentTag = "FenroTecByPercentFragment";
        this.self = this;
        this.splitCallback = new FenroTecCallback(this, 10);
    }

    /**
     * Static accessor for code that holds the fragment; it casts getBinding() to the concrete
     * binding type.
     */
    public static final FenroTecBinding bindingOf(FenroTecByPercentFragment fragment) {
        return (FenroTecBinding) fragment.getBinding();
    }

    @Override
    public final Function3 getInflater() {
        // Returns the same singleton inflater on every call.
        return FenroTecByPercentInflater.INSTANCE;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        // Read into a local so that the null check and the invoke see the same value even if the
        // field is reassigned in between.
        Function0 expandClickCallback = this.onCancelCallback;
        if (expandClickCallback != null) {
            expandClickCallback.invoke();
        }
    }

    @Override
    public final String getScreenName() {
        return this.fragmentTag;
    }

    /**
     * Styles the views, binds the presenter streams, then wires the buttons. Step buttons get
     * touch listeners wrapped in PressHighlighter, while clear and submit get plain click
     * listeners. Their action numbers must match the switch in FenroTecClickListener.
     */
    @Override
    public final void initViews() {
        FenroTecBinding fenroTecBinding = (FenroTecBinding) this.getBinding();
        this.getStyler().styleSecondaryText(fenroTecBinding.headerText);
        this.getStyler().styleTextView(fenroTecBinding.guestsTitle);
        this.getStyler().styleTextView(fenroTecBinding.guestsSubtitle);
        this.getStyler().styleImageView(fenroTecBinding.decreaseGuestsButton);
        this.getStyler().styleImageView(fenroTecBinding.increaseGuestsButton);
        ComponentStyler guestTickerStyler = this.getStyler();
        TickerView guestCountTicker = fenroTecBinding.guestCountTicker;
        // Both tickers are null-checked before they are coloured, so a binding whose ticker is
        // null is tolerated; the other views are styled without a check.
        if (guestCountTicker != null) {
            guestCountTicker.setTextColor(guestTickerStyler.config.accentColor);
        }
        this.getStyler().styleCardBorder(fenroTecBinding.customAmountCard, true);
        this.getStyler().styleTextView(fenroTecBinding.customAmountLabel);
        ComponentStyler inputStyler = this.getStyler();
        MoneyEditText customAmountInput = fenroTecBinding.customAmountInput;
        inputStyler.styleEditText(customAmountInput);
        // The icon is tinted with the accent colour as a single-state ColorStateList, so it keeps
        // that colour in every view state.
        ColorStateList tint = ColorStateList.valueOf(this.getStyler().config.accentColor);
        fenroTecBinding.customAmountIcon.setImageTintList(tint);
        int buttonTextColor = this.getStyler().config.buttonTextColor;
        fenroTecBinding.clearAmountButton.setTextColor(buttonTextColor);
        this.getStyler().styleTextView(fenroTecBinding.sharesTitle);
        this.getStyler().styleImageView(fenroTecBinding.decreaseSharesButton);
        this.getStyler().styleImageView(fenroTecBinding.increaseSharesButton);
        ComponentStyler shareTickerStyler = this.getStyler();
        TickerView shareCountTicker = fenroTecBinding.shareCountTicker;
        if (shareCountTicker != null) {
            shareCountTicker.setTextColor(shareTickerStyler.config.accentColor);
        }
        this.getStyler().stylePrimaryButton(fenroTecBinding.submitButton);
        NumberFormat numberFormat = CurrencyFormat.currencyFormatter;
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code, so a bad configured code stops initViews here, before any subscription is
        // made.
        Currency currency = Currency.getInstance(this.getConfigDataManager().getCurrencyCode());
        customAmountInput.setCurrency(currency);
        // Each presenter stream gets its own FenroTecCallback action number, 2 to 9, and every
        // disposable goes through addDisposable so the subscriptions can be released together.
        this.addDisposable(ViewUtils.observe(((FenroTecByPercentPresenter) this.getPresenter()).billStream, new FenroTecCallback(this, 2)));
        this.addDisposable(ViewUtils.observe(((FenroTecByPercentPresenter) this.getPresenter()).guestCount, new FenroTecCallback(this, 3)));
        this.addDisposable(ViewUtils.observe(((FenroTecByPercentPresenter) this.getPresenter()).sharePercent, new FenroTecCallback(this, 4)));
        this.addDisposable(ViewUtils.observe(((FenroTecByPercentPresenter) this.getPresenter()).splitState, new FenroTecCallback(this, 5)));
        this.addDisposable(ViewUtils.observe(((FenroTecByPercentPresenter) this.getPresenter()).canDecreaseGuests, new FenroTecCallback(this, 6)));
        this.addDisposable(ViewUtils.observe(((FenroTecByPercentPresenter) this.getPresenter()).canIncreaseGuests, new FenroTecCallback(this, 7)));
        this.addDisposable(ViewUtils.observe(((FenroTecByPercentPresenter) this.getPresenter()).canDecreasePercent, new FenroTecCallback(this, 8)));
        this.addDisposable(ViewUtils.observe(((FenroTecByPercentPresenter) this.getPresenter()).canIncreasePercent, new FenroTecCallback(this, 9)));
        FenroTecByPercentPresenter amountPresenter = (FenroTecByPercentPresenter) this.getPresenter();
        OrderSelector customAmountMapper = OrderSelector.CUSTOM_AMOUNT_MAPPER;
        FunctionAdapter customAmountAdapter = new FunctionAdapter(customAmountMapper, 21);
        BehaviorSubject customAmount = amountPresenter.customAmount;
        // The custom amount is mapped before it reaches callback 0, and distinctUntilChanged drops
        // any mapped value equal to the previous one, so the callback runs only when the mapped
        // result actually changes.
        this.addDisposable(ViewUtils.observe(customAmount.map(customAmountAdapter).distinctUntilChanged(), new FenroTecCallback(this, 0)));
        FenroTecByPercentPresenter statePresenter = (FenroTecByPercentPresenter) this.getPresenter();
        // All three locals refer to the same presenter.
        FenroTecByPercentPresenter submitPresenter = (FenroTecByPercentPresenter) this.getPresenter();
        FenroTecByPercentPresenter billPresenter = (FenroTecByPercentPresenter) this.getPresenter();
        StateCombiners combiner = StateCombiners.SPLIT_VIEW_STATE;
        SwitchFunction3 combineFunction = new SwitchFunction3(combiner, 6);
        // combineLatest waits until splitState, canSubmit and billStream have each emitted once,
        // then reruns the combiner on every change. Since splitState and canSubmit are both built
        // on billStream, nothing reaches callback 1 until the bill selection yields a value.
        Observable combined = Observable.combineLatest(statePresenter.splitState, submitPresenter.canSubmit, billPresenter.billStream, combineFunction);
        this.addDisposable(ViewUtils.observe(combined, new FenroTecCallback(this, 1)));
        ((FenroTecBinding) this.getBinding()).increaseGuestsButton.setOnTouchListener(new PressHighlighter(new FenroTecClickListener(this, 0)));
        ((FenroTecBinding) this.getBinding()).decreaseGuestsButton.setOnTouchListener(new PressHighlighter(new FenroTecClickListener(this, 1)));
        ((FenroTecBinding) this.getBinding()).increaseSharesButton.setOnTouchListener(new PressHighlighter(new FenroTecClickListener(this, 2)));
        ((FenroTecBinding) this.getBinding()).decreaseSharesButton.setOnTouchListener(new PressHighlighter(new FenroTecClickListener(this, 3)));
        ((FenroTecBinding) this.getBinding()).clearAmountButton.setOnClickListener(new FenroTecClickListener(this, 4));
        ((FenroTecBinding) this.getBinding()).submitButton.setOnClickListener(new FenroTecClickListener(this, 5));
    }

    @Override
    public final MvpView getViewContract() {
        return this.self;
    }
}
