/*
 * Feeds the custom split-amount screen from the bill view model. The bill selection becomes
 * splitAmounts, the typed amount lives in amountSubject, and combinedState joins the two. The
 * fragment binds to all three streams. confirmAmount reads combinedState once and turns it into
 * the completable that finishes the step.
 */
package app.fenrotec;

import app.checkin.FunctionAdapter;

import app.base.BasePresenter;

import app.bill2.BillViewModel;

import app.bill.presenter.BillPresenter;

import app.checkout.tip.CheckoutComparisons;

import app.checkout.tip.SwitchBiFunction;

import app.bill2.IndexedConsumer;

import app.bill2.OrderSelector;

import actions.SwitchAction;

import io.reactivex.Completable;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.Maybe;
import io.reactivex.Single;

import io.reactivex.subjects.BehaviorSubject;

public class FenroTecPresenter extends BasePresenter {

    public final BehaviorSubject<Double> amountSubject;
    public final BillViewModel billUseCase;
    public final Observable combinedState;
    public final Observable splitAmounts;
    public final BillPresenter parentPresenter;

    public FenroTecPresenter(BillViewModel billUseCase, BillPresenter parentPresenter) {
        super();
        this.billUseCase = billUseCase;
        this.parentPresenter = parentPresenter;

        Observable billOrders = billUseCase.selection.map(new FunctionAdapter(OrderSelector.BILL_MAPPER, 27));
        // onErrorReturn replaces an error from the selection with one fallback value and then
        // completes, so the error does not reach the streams built on splitAmounts.
        splitAmounts = billOrders.onErrorReturn(new FunctionAdapter(OrderSelector.AMOUNT_MAPPER, 28));

        // Starts at 0.0 so combinedState can emit as soon as splitAmounts does.
        amountSubject = BehaviorSubject.createDefault(0d);

        combinedState = Observable.combineLatest(splitAmounts, amountSubject,
                new SwitchBiFunction(CheckoutComparisons.STEP_PAIR, 27));
    }

    public final void confirmAmount() {
        // Takes the combined state once, falling back to FALSE, and hands it on as a completable
        Maybe lastState = combinedState.firstElement();
        Boolean defaultItem = Boolean.FALSE;
        if (defaultItem == null) {
            throw new NullPointerException("defaultItem is null");
        }
        Single stateOrDefault =
                lastState.toSingle(defaultItem);
        FunctionAdapter handler = new FunctionAdapter(new PaymentFlowAction(this, 1), 29);
        Completable completable = stateOrDefault.flatMapCompletable(handler);
        Disposable disposable = completable.subscribe(new SwitchAction(25, this),
                new IndexedConsumer(OrderSelector.CONFIRM_ERROR, 8));
        disposables.add(disposable);
    }

    /**
     * The amount is typed afresh each time the screen opens, so there is no state to restore.
     */
    @Override
    public void restoreState(android.os.Bundle state) {
    }

}
