package caldatec;

import androidx.compose.ui.platform.j0_2;

import app.base.BasePresenter;
import bill.BillFunctions;
import app.bill2.BillViewModel;
import app.bill2.MapFunction;
import app.bill.presenter.BillPresenter;
import app.checkin.FunctionAdapter;
import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.SwitchBiFunction;
import view.OptionalValue;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.g2_2;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Holds the split screen's state. The guest, share and custom-amount subjects each start with a
 * value, so every combineLatest built on them emits as soon as billStream emits.
 */
public final class FenroTecByPercentPresenter extends BasePresenter {
    public final BillViewModel useCase;
    public final BillPresenter parentPresenter;
    public final d1_2 billStream;
    public final BehaviorSubject guestCount;
    public final BehaviorSubject sharePercent;
    public final BehaviorSubject customAmount;
    public final Observable splitState;
    public final d1_2 canDecreaseGuests;
    public final Observable canIncreaseGuests;
    public final d1_2 canDecreasePercent;
    public final Observable canIncreasePercent;
    public final Observable canSubmit;

    public FenroTecByPercentPresenter(BillViewModel billUseCase, BillPresenter parentPresenter) {
        super();
        this.useCase = billUseCase;
        this.parentPresenter = parentPresenter;
        BillFunctions billMapper = BillFunctions.BILL_MAPPER;
        FunctionAdapter billAdapter = new FunctionAdapter(billMapper, 22);
        Observable selection = billUseCase.selection;
        this.billStream = new d1_2(selection, billAdapter, 0);
        // Guests and shares both start at 1. The click listener keeps shares at or below guests.
        this.guestCount = BehaviorSubject.createDefault(1);
        Observable combined = Observable.combineLatest(billStream, guestCount, new SwitchBiFunction(CheckoutComparisons.SCALE_AMOUNT, 22));
        this.sharePercent = BehaviorSubject.createDefault(1);
        Observable combined2 = Observable.combineLatest(combined, sharePercent, new SwitchBiFunction(CheckoutComparisons.PAYMENT_RANGE_CHECK, 23));
        // An empty OptionalValue means no custom amount, and submit then falls back to the
        // share/guest split.
        this.customAmount = BehaviorSubject.createDefault(new OptionalValue(null));
        // splitState chains bill, guests, shares and custom amount, so it recomputes when any one
        // of them changes.
        Observable combined3 = Observable.combineLatest(combined2, customAmount, new SwitchBiFunction(CheckoutComparisons.EMPTY_CAN_ADD_PAIR, 24));
        this.splitState = combined3;
        BillFunctions guestCheck = BillFunctions.CAN_DECREASE_GUESTS;
        FunctionAdapter guestAdapter = new FunctionAdapter(guestCheck, 23);
        this.canDecreaseGuests = new d1_2(guestCount, guestAdapter, 0);
        // Adding a guest is always allowed, and this stream sets no upper bound.
        this.canIncreaseGuests = Observable.just(Boolean.TRUE);
        BillFunctions shareCheck = BillFunctions.CAN_DECREASE_SHARES;
        FunctionAdapter shareAdapter = new FunctionAdapter(shareCheck, 24);
        this.canDecreasePercent = new d1_2(sharePercent, shareAdapter, 0);
        Observable combined4 = Observable.combineLatest(sharePercent, guestCount, new SwitchBiFunction(CheckoutComparisons.SPLIT_PRICE_CHECK, 25));
        this.canIncreasePercent = combined4;
        Observable combined5 = Observable.combineLatest(billStream, customAmount, new SwitchBiFunction(CheckoutComparisons.TOTAL_CHECK, 26));
        this.canSubmit = combined5;
        g2_2 selectionSource = selection.x();
        BillFunctions stateMapper = BillFunctions.BILL_STATE_MAPPER;
        FunctionAdapter stateMapAdapter = new FunctionAdapter(stateMapper, 25);
        d1_2 mapped = new d1_2(selectionSource, stateMapAdapter, 0);
        BillFunctions stateCheck = BillFunctions.BILL_STATE_CHECK;
        FunctionAdapter stateCheckAdapter = new FunctionAdapter(stateCheck, 26);
        Observable observable = new d1_2(mapped, stateCheckAdapter, 1);
        j0_2 j0_2 = new j0_2(19, this);
        // Subscribed once in the constructor and held in disposables, so it lasts until those are
        // cleared.
        Disposable subscribe = observable.subscribe(new MapFunction(j0_2, 6));
        disposables.add(subscribe);
    }

    /**
     * Emits a new empty value even when the amount is already empty. BehaviorSubject does not
     * filter repeats, so every stream combined with customAmount emits again.
     */
    public final void clearCustomAmount() {
        int classInit = OptionalValue.classInit;
        OptionalValue empty = new OptionalValue(null);
        customAmount.onNext(empty);
    }
}
