/*
 * Dispatches clicks on the payment method screen to the fragment's PaymentMethodViewModel,
 * choosing the job by an action number fixed at construction. The jobs fetch cards, branch on
 * whether storage holds a "current_tab" key, uncheck or enable auto top-up, top up with the
 * selected card, or open the history screen. Subscriptions started here are handed to the view
 * model's disposables, so their lifetime follows the view model rather than the button.
 */
package app.paymentmethod;

import android.view.View;

import com.dorvono.peppersdk.model.cards.Card;

import io.reactivex.Single;

import app.base.BaseFragment;
import app.checkin.Analytics;
import app.places.FunctionAdapter;
import app.signup.ActionCallback;
import app.stamps.StampActionFunction;
import app.topup.TopUpCompletedAction;
import history.HistoryFragment;
import navigation.AppNavigator;
import app.util.CommonUtils;

public final class PaymentClickListener implements View.OnClickListener {

    public final int action;

    public final PaymentMethodFragment fragment;

    public PaymentClickListener(PaymentMethodFragment fragment, int actionId) {
        this.action = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Stays 0 unless action 1 or 2 finds no "current_tab" key; a non-zero value then selects
        // the fallback step after the check.
        int missingTab = 0;
        BaseFragment paymentMethodFragment = this.fragment;
        switch (action) {
            // Action 0 loads cards through the payment method use case. Success goes to
            // PaymentMethodAction variant 1 and failure to variant 2.
            case 0: {
                int defaultId = PaymentMethodFragment.DEFAULT_ID2;
                CommonUtils.checkNotNullParameter(paymentMethodFragment, "this$0");
                PaymentMethodViewModel paymentMethodViewModel = (PaymentMethodViewModel) paymentMethodFragment.getPresenter();
                Single cards = paymentMethodViewModel.paymentMethodManager.fetchCards();
                PaymentMethodAction onSuccess = new PaymentMethodAction(paymentMethodViewModel, 1);
                FunctionAdapter successAdapter = new FunctionAdapter(onSuccess, 26);
                PaymentMethodAction onError = new PaymentMethodAction(paymentMethodViewModel, 2);
                io.reactivex.disposables.Disposable disposable = cards.subscribe(successAdapter, new FunctionAdapter(onError, 27));
                CommonUtils.checkNotNullExpressionValue(disposable, "subscribe(...)");
                paymentMethodViewModel.disposables.b(disposable);
                break;
            }
            case 1: {
                int defaultId = PaymentMethodFragment.DEFAULT_ID2;
                CommonUtils.checkNotNullParameter(paymentMethodFragment, "this$0");
                PaymentMethodViewModel paymentMethodViewModel2 = (PaymentMethodViewModel) paymentMethodFragment.getPresenter();
                // With the key present, the view model runs PaymentMethodAction 0 against the
                // screen. Without it, StampActionFunction.showDialogK runs instead.
                if (paymentMethodViewModel2.storageHelper.preferences.contains("current_tab")) {
                    paymentMethodViewModel2.config(new PaymentMethodAction(paymentMethodViewModel2, 0));
                } else {
                    missingTab = 1;
                }
                if (missingTab != 0) {
                    paymentMethodViewModel2.config(StampActionFunction.showDialogK);
                }
                break;
            }
            case 2: {
                int defaultId = PaymentMethodFragment.DEFAULT_ID2;
                CommonUtils.checkNotNullParameter(paymentMethodFragment, "this$0");
                PaymentMethodViewModel paymentMethodViewModel3 = (PaymentMethodViewModel) paymentMethodFragment.getPresenter();
                // Uses the same key check as action 1, but the fallback removes the card through
                // the use case. ActionCallback 3 handles completion and PaymentMethodAction 4
                // handles errors.
                if (paymentMethodViewModel3.storageHelper.preferences.contains("current_tab")) {
                    paymentMethodViewModel3.config(new PaymentMethodAction(paymentMethodViewModel3, 0));
                } else {
                    missingTab = 1;
                }
                if (missingTab != 0) {
                    io.reactivex.Completable removal = paymentMethodViewModel3.paymentMethodManager.removeCard();
                    ActionCallback onComplete = new ActionCallback(3, paymentMethodViewModel3);
                    PaymentMethodAction onError = new PaymentMethodAction(paymentMethodViewModel3, 4);
                    io.reactivex.disposables.Disposable disposable = removal.subscribe(onComplete, new FunctionAdapter(onError, 28));
                    CommonUtils.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    paymentMethodViewModel3.disposables.b(disposable);
                }
                break;
            }
            case 3: {
                int defaultId = PaymentMethodFragment.DEFAULT_ID2;
                CommonUtils.checkNotNullParameter(paymentMethodFragment, "this$0");
                // Unchecks the switch through setAutoTopUpChecked, which keeps the switch listener
                // from firing. Nothing happens when the presenter has no view.
                TopUpView topUpView = (TopUpView) ((PaymentMethodViewModel) paymentMethodFragment.getPresenter()).view;
                if (topUpView != null) {
                    ((PaymentMethodFragment) topUpView).setAutoTopUpChecked(false);
                }
                break;
            }
            // Action 4 asks for auto top-up to be turned on; toggleAutoTopUp ignores the request
            // when no card is selected.
            case 4: {
                int defaultId = PaymentMethodFragment.DEFAULT_ID2;
                CommonUtils.checkNotNullParameter(paymentMethodFragment, "this$0");
                ((PaymentMethodViewModel) paymentMethodFragment.getPresenter()).toggleAutoTopUp(true);
                break;
            }
            case 5: {
                int defaultId = PaymentMethodFragment.DEFAULT_ID2;
                CommonUtils.checkNotNullParameter(paymentMethodFragment, "this$0");
                PaymentMethodViewModel paymentMethodViewModel4 = (PaymentMethodViewModel) paymentMethodFragment.getPresenter();
                // Action 5 needs a selected card; with none, the click does nothing, not even the
                // analytics event.
                Card card = (Card) paymentMethodViewModel4.topUpWithSelectedCard.getValue();
                if (card != null) {
                    Analytics.logEvent("Dialog_Topup_Now_Button_Tapped");
                    // The amount comes from the tenant payments config, and the same value is
                    // passed to TopUpCompletedAction for the completion step.
                    int value = paymentMethodViewModel4.configDataManager.getPaymentsConfigValue();
                    io.reactivex.Completable payment = paymentMethodViewModel4.topUpManager.payWithMethod(value, card.getId());
                    TopUpCompletedAction onComplete = new TopUpCompletedAction(value, paymentMethodViewModel4);
                    PaymentMethodAction onError = new PaymentMethodAction(paymentMethodViewModel4, 3);
                    io.reactivex.disposables.Disposable disposable = payment.subscribe(onComplete, new FunctionAdapter(onError, 29));
                    CommonUtils.checkNotNullExpressionValue(disposable, "subscribe(...)");
                    paymentMethodViewModel4.disposables.b(disposable);
                }
                break;
            }
            default: {
                int defaultId = PaymentMethodFragment.DEFAULT_ID2;
                CommonUtils.checkNotNullParameter(paymentMethodFragment, "this$0");
                // Any other action number opens a new HistoryFragment through the fragment's
                // navigator.
                AppNavigator navigator = paymentMethodFragment.getNavigator();
                HistoryFragment historyFragment = new HistoryFragment();
                navigator.navigationManager.show(historyFragment, true);
                break;
            }
        }
    }
}
