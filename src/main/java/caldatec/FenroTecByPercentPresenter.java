/*
 * Holds the split inputs as three BehaviorSubjects, guest count, sharePercent and an optional
 * custom amount, each with a default value, and derives from them and the bill selection the
 * streams the fragment observes. Because the subjects replay their current value, streams built on
 * billStream emit as soon as it does, and the click listener can read the check streams
 * synchronously. The constructor also seeds the guest count once from the first bill selection.
 */
package caldatec;

import android.os.Bundle;

import app.base.BasePresenter;
import app.bill2.OrderSelector;
import app.bill2.BillViewModel;
import app.bill2.MapFunction;
import app.bill.presenter.BillPresenter;
import app.checkin.FunctionAdapter;
import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.SwitchBiFunction;
import app.view.Optional;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Maybe;
import kotlin.jvm.functions.Function1;
import io.reactivex.subjects.BehaviorSubject;

public final class FenroTecByPercentPresenter extends BasePresenter {
    public final BillViewModel useCase;
    public final BillPresenter parentPresenter;
    public final Observable billStream;
    public final BehaviorSubject guestCount;
    public final BehaviorSubject sharePercent;
    public final BehaviorSubject customAmount;
    public final Observable splitState;
    public final Observable canDecreaseGuests;
    public final Observable canIncreaseGuests;
    public final Observable canDecreasePercent;
    public final Observable canIncreasePercent;
    public final Observable canSubmit;

    public FenroTecByPercentPresenter(BillViewModel billUseCase, BillPresenter parentPresenter) {
        super();
        this.useCase = billUseCase;
        this.parentPresenter = parentPresenter;
        OrderSelector billMapper = OrderSelector.BILL_MAPPER;
        FunctionAdapter billAdapter = new FunctionAdapter(billMapper, 22);
        Observable selection = billUseCase.selection;
        this.billStream = selection.map(billAdapter);
        // Starts at 1 so the derived streams have a value before the first selection seeds it.
        this.guestCount = BehaviorSubject.createDefault(1);
        // This is the first link of a combineLatest chain: bill with guests, then that result with
        // sharePercent, then with customAmount. Each link re-emits when any of its inputs changes,
        // so splitState reflects the latest of all four inputs.
        Observable combined = Observable.combineLatest(billStream, guestCount, new SwitchBiFunction(CheckoutComparisons.SCALE_AMOUNT, 22));
        this.sharePercent = BehaviorSubject.createDefault(1);
        Observable combined2 = Observable.combineLatest(combined, sharePercent, new SwitchBiFunction(CheckoutComparisons.PAYMENT_RANGE_CHECK, 23));
        this.customAmount = BehaviorSubject.createDefault(new Optional(null));
        Observable combined3 = Observable.combineLatest(combined2, customAmount, new SwitchBiFunction(CheckoutComparisons.EMPTY_CAN_ADD_PAIR, 24));
        this.splitState = combined3;
        OrderSelector guestCheck = OrderSelector.CAN_DECREASE_GUESTS;
        FunctionAdapter guestAdapter = new FunctionAdapter(guestCheck, 23);
        this.canDecreaseGuests = guestCount.map(guestAdapter);
        // A constant true, so this stream never blocks the guest-increase action.
        this.canIncreaseGuests = Observable.just(Boolean.TRUE);
        OrderSelector shareCheck = OrderSelector.CAN_DECREASE_SHARES;
        FunctionAdapter shareAdapter = new FunctionAdapter(shareCheck, 24);
        this.canDecreasePercent = sharePercent.map(shareAdapter);
        // Built on both counts, so the share-increase check is re-evaluated whenever either count
        // changes.
        Observable combined4 = Observable.combineLatest(sharePercent, guestCount, new SwitchBiFunction(CheckoutComparisons.SPLIT_PRICE_CHECK, 25));
        this.canIncreasePercent = combined4;
        Observable combined5 = Observable.combineLatest(billStream, customAmount, new SwitchBiFunction(CheckoutComparisons.TOTAL_CHECK, 26));
        this.canSubmit = combined5;
        // firstElement takes only the first selection, so if selection completes without emitting,
        // nothing is set and guestCount stays at 1. onErrorReturn turns an error into a value from
        // the BILL_STATE_CHECK adapter, so the subscriber still receives a guest count.
        Maybe selectionSource = selection.firstElement();
        OrderSelector stateMapper = OrderSelector.BILL_STATE_MAPPER;
        FunctionAdapter stateMapAdapter = new FunctionAdapter(stateMapper, 25);
        Maybe mapped = selectionSource.map(stateMapAdapter);
        OrderSelector stateCheck = OrderSelector.BILL_STATE_CHECK;
        FunctionAdapter stateCheckAdapter = new FunctionAdapter(stateCheck, 26);
        Maybe observable = mapped.onErrorReturn(stateCheckAdapter);
        // The order's first state sets the guest count to the covers it was opened for.
        Function1 setGuests = covers -> { guestCount.onNext(covers); return kotlin.Unit.INSTANCE; };
        Disposable subscribe = observable.subscribe(new MapFunction(setGuests, 6));
        disposables.add(subscribe);
    }

    /**
     * The split starts over each time the screen opens, so there is no state to restore.
     */
    @Override
    public void restoreState(Bundle state) {
    }

    /**
     * Resets the custom amount to an empty Optional. Every step action calls this, so a typed
     * amount never outlives a change to the counts, and submit falls back to the count split.
     */
    public final void clearCustomAmount() {
        int classInit = Optional.COMPANION;
        Optional empty = new Optional(null);
        customAmount.onNext(empty);
    }
}
