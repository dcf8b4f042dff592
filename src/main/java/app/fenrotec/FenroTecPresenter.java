package app.fenrotec;

import app.checkin.FunctionAdapter;

import app.base.BasePresenter;

import app.bill2.BillViewModel;

import app.bill.presenter.BillPresenter;

import app.checkout.tip.CheckoutComparisons;

import app.checkout.tip.SwitchBiFunction;

import app.bill2.IndexedConsumer;

import app.bill2.OrderSelector;

import app.callbacks.Callbacks;

import io.reactivex.Completable;
import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.g2_2;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the typed split amount and derives the bill-based amounts that the custom split screen
 * combines with it.
 */
public final class FenroTecPresenter extends BasePresenter {

    public final BehaviorSubject<Double> amountSubject;
    public final BillViewModel billUseCase;
    public final Observable combinedState;
    public final d1_2 splitAmounts;
    public final BillPresenter parentPresenter;

    public FenroTecPresenter(BillViewModel billUseCase, BillPresenter parentPresenter) {
        super();
        this.billUseCase = billUseCase;
        this.parentPresenter = parentPresenter;

        // Two-step derivation from the bill state. Orders are taken first, then amounts are mapped
        // from those orders.
        d1_2 billOrders = new d1_2(billUseCase.billState, new FunctionAdapter(OrderSelector.BILL_MAPPER, 27), 0);
        splitAmounts = new d1_2(billOrders, new FunctionAdapter(OrderSelector.AMOUNT_MAPPER, 28), 1);

        // Defaulting to 0 lets combinedState emit as soon as splitAmounts does, without waiting
        // for input.
        amountSubject = BehaviorSubject.createDefault(0d);

        // Recomputes on every amount or split-amount change, but stays silent until splitAmounts
        // has emitted.
        combinedState = Observable.combineLatest(splitAmounts, amountSubject,
                new SwitchBiFunction(CheckoutComparisons.STEP_PAIR, 27));
    }

    public final void confirmAmount() {
        // Takes the combined state once, falling back to FALSE, and hands it on as a completable
        g2_2 lastState = combinedState.x();
        Boolean defaultItem = Boolean.FALSE;
        if (defaultItem == null) {
            throw new NullPointerException("defaultItem is null");
        }
        io.reactivex.internal.operators.maybe.i_2 stateOrDefault =
                new io.reactivex.internal.operators.maybe.i_2(lastState, 2, defaultItem);
        FunctionAdapter handler = new FunctionAdapter(new FenroTecPresenterFunctions(this, 1), 29);
        Completable completable = new io.reactivex.internal.operators.completable.c_2(stateOrDefault, 4, handler);
        Disposable disposable = completable.subscribe(new Callbacks(25, this),
                new IndexedConsumer(BasketFragment.INSTANCE, 8));
        // Tracked with the presenter's other subscriptions so a pending confirmation can be
        // disposed with them.
        disposables.add(disposable);
    }

}
