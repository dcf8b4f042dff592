/*
 * Presenter for the bill screen that builds, from the bill view model, the streams the fragment
 * subscribes to. Four streams come from the view model's item state, each paired with its own
 * function, and the total comes from the order stream. combinedState joins a check on each of the
 * four into one value. The bill result and adjustment source are passed on unchanged. Taps reach
 * parentPresenter through ClickHandler, which reads that field directly.
 */
package billview;

import androidx.compose.ui.platform.j0_2;

import app.checkin.ResourceHelper;

import app.base.BasePresenter;

import app.bill2.BillViewModel;
import app.bill2.CheckoutFunction;
import app.bill2.LineItem;
import app.bill2.LineItemType;

import app.bill.presenter.BillPresenter;

import app.fenrotec.UiActionHandler;

import app.checkout.tip.FourWayCombiner;
import app.checkout.tip.IndexedFunction;

import app.places.FunctionAdapter;

import app.pepper.support.StorageHelper;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.d1_2;

import lambdas.ValueSupplier;

import pipeline.ResultPipeline;
import java.util.ArrayList;
import java.util.List;

import common.Checks;
import com.google.android.gms.internal.measurement.g3_2;
import lazy2.LazyValue;

public final class ViewBillPresenter extends BasePresenter {

    public final StorageHelper storageHelper;
    public final ResourceHelper resourceManager;
    public final BillPresenter parentPresenter;

    public final d1_2 splitState;
    public final d1_2 taxState;
    public final d1_2 paymentState;
    public final d1_2 discountState;

    public final d1_2 totalAmount;

    public final Observable combinedState;

    public final ResultPipeline bill;
    public final d1_2 billFlow;

    public final LazyValue billLazy = g3_2.G(new ValueSupplier(22, this));

    public ViewBillPresenter(BillViewModel billUseCase, StorageHelper storageHelper, ResourceHelper resourceManager, BillPresenter parentPresenter) {
        Checks.checkNotNullParameter(billUseCase, "billUseCase");
        Checks.checkNotNullParameter(storageHelper, "storageHelper");
        Checks.checkNotNullParameter(resourceManager, "resourceManager");
        Checks.checkNotNullParameter(parentPresenter, "parentPresenter");
        this.storageHelper = storageHelper;
        this.resourceManager = resourceManager;
        this.parentPresenter = parentPresenter;

        // Only the total reads orderStream. The four list streams below all read itemsState, each
        // with a different function and index.
        this.totalAmount = new d1_2(
                billUseCase.orderStream,
                new FunctionAdapter(
                        new CheckoutFunction(billUseCase, 22),
                        1
                ),
                0
        );

        this.paymentState = new d1_2(
                billUseCase.itemsState,
                new FunctionAdapter(
                        UiActionHandler.ITEM_FILTER,
                        2
                ),
                0
        );

        this.splitState = new d1_2(
            billUseCase.itemsState,
            new FunctionAdapter(
                    UiActionHandler.ADJUSTMENT_FILTER,
                    3
            ),
            0
        );

        this.taxState = new d1_2(
            billUseCase.itemsState,
            new FunctionAdapter(
                    UiActionHandler.PAYMENT_RECORD_FILTER,
                    4
            ),
            0
        );

        // Unlike the other three list streams, this one's function is built with this presenter.
        this.discountState = new d1_2(
            billUseCase.itemsState,
            new FunctionAdapter(
                    new j0_2(20, this),
                    5
            ),
            0
        );

        // combineLatest waits until all four checked streams have emitted once. From then on it
        // passes their latest four values to FourWayCombiner.ALL_TRUE_FALLBACK through
        // IndexedFunction on each new emission.
        this.combinedState = Observable.combineLatest(
                new d1_2(paymentState, new FunctionAdapter(UiActionHandler.PAYMENT_EMPTY_CHECK, 6), 0),
                new d1_2(splitState, new FunctionAdapter(UiActionHandler.SPLIT_EMPTY_CHECK, 7), 0),
                new d1_2(taxState, new FunctionAdapter(UiActionHandler.TAX_EMPTY_CHECK, 8), 0),
                new d1_2(discountState, new FunctionAdapter(UiActionHandler.DISCOUNT_EMPTY_CHECK, 9), 0),
                new IndexedFunction(
                        FourWayCombiner.ALL_TRUE_FALLBACK,
                        3)
        );

        // bill and billFlow are the view model's streams as they are, with no function applied.
        this.bill = billUseCase.fetchResult;
        this.billFlow = billUseCase.adjustmentSource;

    }

    /** The bill's tip rows among its line items, the fourth list the bill shows. */
    public final List discountItems(List items) {
        // Keeps input order and returns a new list. An empty input, or one with no TIP rows, gives
        // an empty list. For example, types [A, TIP, B, TIP] yield the second and fourth items.
        // Each element must be a LineItem or the cast throws ClassCastException.
        ArrayList tips = new ArrayList();
        for (Object item : items) {
            if (((LineItem) item).type == LineItemType.TIP) {
                tips.add(item);
            }
        }
        return tips;
    }

}
