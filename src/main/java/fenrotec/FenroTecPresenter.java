/*
 * Presenter that turns the bill use case's order stream into the streams the by-item screen reads.
 * Orders pass through OrderFlowHandler into bills, bills pass through FenroTecItemsHandler type 0
 * into items, and items pass through two OrderSelector mappers into claimableItems and
 * claimTotals. selectedCount starts at 0 and feeds selectedCountStream, while claimRequests holds
 * the claimed ids written by the click listener. The constructor also subscribes handler type 1 to
 * items and handler type 2 to claimRequests, so both pipelines run from construction on.
 */
package fenrotec;

import app.base.BasePresenter;
import app.bill2.BillViewModel;
import app.bill2.MapFunction;
import app.bill2.OrderSelector;
import app.checkin.FunctionAdapter;
import app.checkout.OrderCalculator;
import app.bill.presenter.BillPresenter;
import app.pepper.support.OrderFlowHandler;
import app.pepper.support.StorageHelper;
import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.SwitchBiFunction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import checks.RuntimeChecks;

public final class FenroTecPresenter extends BasePresenter
{
	public final OrderCalculator session;
	/**
	 * Holds the latest list of claimed ids; ItemClaimClickListener reads it when claiming and when
	 * toggling, and replaces it on toggle.
	 */
	public final BehaviorSubject claimRequests;
	public final BillPresenter parentPresenter;
	public final BillViewModel billUseCase;
	public final v_2 bills;
	public final String storageKey;
	public final BehaviorSubject selectedCount;
	public final d1_2 selectedCountStream;
	public final v_2 claimableItems;
	public final d1_2 claimTotals;
	
	public FenroTecPresenter(final BillViewModel billUseCase, final StorageHelper storageHelper, final BillPresenter parentPresenter, final OrderCalculator session) {
		super();
		RuntimeChecks.checkParameterNotNull(billUseCase, "billUseCase");
		RuntimeChecks.checkParameterNotNull(storageHelper, "storageHelper");
		RuntimeChecks.checkParameterNotNull(parentPresenter, "parentPresenter");
		this.billUseCase = billUseCase;
		this.parentPresenter = parentPresenter;
		this.session = session;
		// The user id is read once here, so a later change in storage is not seen.
		this.storageKey = storageHelper.getUserId();
		this.claimRequests = BehaviorSubject.create();
		final OrderFlowHandler orderFlowHandler = new OrderFlowHandler(this, 10, storageHelper);
		final FunctionAdapter adapter = new FunctionAdapter(orderFlowHandler, 15);
		final BehaviorSubject orderStream = billUseCase.orderStream;
		orderStream.getClass();
		final d1_2 orders = new d1_2(orderStream, adapter, 0);
		final Scheduler scheduler = Schedulers.computation();
		this.bills = orders.v(scheduler);
		// A BehaviorSubject replays its latest value, so new subscribers of selectedCountStream
		// get the mapped 0 at once.
		this.selectedCount = BehaviorSubject.createDefault(0);
		final FunctionAdapter countAdapter = new FunctionAdapter(OrderSelector.COUNT_MAPPER, 16);
		this.selectedCountStream = new d1_2(this.selectedCount, countAdapter, 0);
		final FenroTecItemsHandler itemsHandler = new FenroTecItemsHandler(this, 0);
		final FunctionAdapter itemsAdapter = new FunctionAdapter(itemsHandler, 17);
		final d1_2 items = new d1_2(this.bills, itemsAdapter, 0);
		final FunctionAdapter claimableAdapter = new FunctionAdapter(OrderSelector.CLAIMABLE_MAPPER, 18);
		// claimableItems goes through v with the computation scheduler, while claimTotals below
		// reads items directly.
		this.claimableItems = new d1_2(items, claimableAdapter, 0).v(scheduler);
		final FunctionAdapter totalsAdapter = new FunctionAdapter(OrderSelector.TOTALS_MAPPER, 19);
		this.claimTotals = new d1_2(items, totalsAdapter, 0);
		final Observable observedItems = items.v(scheduler);
		final FenroTecItemsHandler fenroTecItemsHandler = new FenroTecItemsHandler(this, 1);
		// Each constructor subscription goes into disposables so it can be disposed with the
		// presenter's others.
		final Disposable disposable = observedItems.subscribe(new MapFunction(fenroTecItemsHandler, 2));
		RuntimeChecks.checkExpressionNotNull(disposable, "subscribe(...)");
		this.disposables.add(disposable);
		// share lets one upstream subscription serve all subscribers of claims.
		final Observable claims = this.claimRequests.share();
		final SwitchBiFunction sameClaims = new SwitchBiFunction(CheckoutComparisons.SAME_CLAIMS, 21);
		// Built with RuntimeChecks.IDENTITY and the SAME_CLAIMS comparison; handler type 2
		// receives what passes.
		final Observable distinctClaims = new t_2(claims, RuntimeChecks.IDENTITY, sameClaims, 0);
		final FenroTecItemsHandler fenroTecItemsHandler2 = new FenroTecItemsHandler(this, 2);
		final Disposable disposable2 = distinctClaims.subscribe(new MapFunction(fenroTecItemsHandler2, 3));
		RuntimeChecks.checkExpressionNotNull(disposable2, "subscribe(...)");
		this.disposables.add(disposable2);
	}
}
