/*
 * Builds the custom split-amount screen. It styles its views and sets the amount field to the
 * tenant's currency, starting at zero. It wires the field and the done button to
 * FenroTecPresenter. It observes the presenter's split amounts and the combination of typed
 * amount, combined state and split amounts, each through its own FenroTecValueAction branch, and
 * keeps the subscriptions through addDisposable.
 */
package app.fenrotec;

import kotlin.jvm.functions.Function3;

import app.base.MvpView;

import app.checkout.CurrencyFormat;

import app.checkout.tip.SwitchFunction3;

import app.order.lambda.OrderCheckoutLambda;

import app.ui.binding.FenroTecCustomBinding;

import dialogs.IndexedCallback;

import io.reactivex.Observable;

import java.text.NumberFormat;
import java.util.Currency;

import utils.ViewUtils;

/**
 * Bill split custom amount fragment.
 */
public final class FenroTecCustomFragment extends HiltBaseFenroTecFragment<FenroTecView, FenroTecPresenter, FenroTecCustomBinding>
        implements FenroTecView {

    public static final int DEFAULT_VALUE = 0;

    public final String screenName = "FenroTecCustomFragment";

    /**
     * Exposes this instance as its own view, and getViewContract returns it.
     */
    public final FenroTecCustomFragment mvpView = this;

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final Function3 getInflater() {
        return FenroTecCustomInflater.INSTANCE;
    }

    @Override
    public final void initViews() {
        // Bind view styles
        FenroTecCustomBinding binding = getBinding();
        getUiDecorator().styleSecondaryText(binding.secondaryText);
        getUiDecorator().styleTextView(binding.titleText);
        getUiDecorator().styleTextView(binding.subtitleText);
        getUiDecorator().styleTextInput(binding.inputLayout);
        getUiDecorator().styleEditText(binding.amountEdit);
        getUiDecorator().stylePrimaryButton(binding.doneButton);

        NumberFormat numberFormat = CurrencyFormat.currencyFormatter;
        // Currency.getInstance throws IllegalArgumentException if the configured code is not an
        // ISO 4217 currency code.
        binding.amountEdit.setCurrency(Currency.getInstance(getConfigDataManager().getCurrencyCode()));

        double currentValue = 0;

        binding.amountEdit.setMoneyAmount(currentValue);
        // The second argument picks which branch of FenroTecValueAction runs. Each binding
        // below uses its own index (0, 1, 2).
        binding.amountEdit.setMoneyChangeListener(new FenroTecValueAction(this, 0));
        binding.amountEdit.setOnDoneClickCallback(new IndexedCallback(21, this));
        // The button passes nothing to the presenter; confirmAmount works only from the
        // presenter's own streams.
        binding.doneButton.setOnClickListener(v -> ((FenroTecPresenter) getPresenter()).confirmAmount());

        addDisposable(ViewUtils.bindToView(((FenroTecPresenter) getPresenter()).splitAmounts, new FenroTecValueAction(this, 1)));
        // combineLatest emits only once all three sources have emitted. amountSubject starts at
        // 0.0, so the first emission waits on splitAmounts and combinedState, and after that a
        // change in any source emits again.
        Observable combined = Observable.combineLatest(((FenroTecPresenter) getPresenter()).amountSubject,
                                                       ((FenroTecPresenter) getPresenter()).combinedState,
                                                       ((FenroTecPresenter) getPresenter()).splitAmounts,
                                                       new SwitchFunction3(OrderCheckoutLambda.INSTANCE, 7));
        addDisposable(ViewUtils.bindToView(combined, new FenroTecValueAction(this, 2)));

        // Posted so the focus request runs on the UI thread after initViews returns and the field
        // is attached, not during setup.
        getBinding().amountEdit.post(() -> binding.amountEdit.requestFocus());
    }

    @Override
    public final MvpView getViewContract() {
        return mvpView;
    }

}
