/*
 * Fragment showing a bill's items and the user's claimed items in two lists, with a claim button
 * and a claim-all toggle. Its title, screen name and both list adapters come from lazy values.
 * initViews styles the views, attaches the adapters and click listeners, then subscribes to three
 * presenter pipelines, each ending in a FenroTecHandler whose type (1, 2 or 3) picks the reaction.
 * Every disposable goes into the shared disposables set.
 */
package fenrotec;

import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageButton;

import com.elnono.tenants.tenantname.ui.customViews.PepperButton;

import app.base.MvpView;
import app.bill2.OrderSelector;
import binding2.FragmentFenroTecByItemBinding;
import app.checkin.FunctionAdapter;
import kotlin.jvm.functions.Function3;
import app.modules.ComponentStyler;
import app.modules.TemplatedUiSettings;
import app.orders2.OrderItemAdapter;
import app.checkout.tip.CheckoutComparisons;
import app.checkout.tip.SwitchBiFunction;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.d1_2;
import io.reactivex.internal.operators.observable.f1_2;
import io.reactivex.internal.operators.observable.t_2;
import io.reactivex.internal.operators.observable.v_2;
import io.reactivex.schedulers.Schedulers;

import utils.ViewUtils;
import com.google.android.gms.internal.measurement.g3_2;
import checks.RuntimeChecks;
import lazy.LazyValue;

public final class FenroTecByItemFragment extends FenroTecBaseFragment<MvpView, FenroTecPresenter, FragmentFenroTecByItemBinding> implements MvpView
{
	public static final int tagId;
	public final String tag;
	public final LazyValue pageTitle;
	/**
	 * Returned by getMvpView, so the fragment serves as its own view for the presenter.
	 */
	public final FenroTecByItemFragment selfRef;
	public final LazyValue screenNameLazy;
	public final LazyValue itemAdapter;
	public final LazyValue claimAdapter;
	
	static {
		tagId = 0;
	}
	
	public FenroTecByItemFragment() {
		super();
		this.tag = "FenroTecByItemFragment";
		// Each LazyValue gets a FenroTecStateLambda whose second argument selects what it yields:
		// 1 the page title, 0 the screen name, 2 the item adapter, 3 the claim adapter.
		this.pageTitle = g3_2.G(new FenroTecStateLambda(this, 1));
		this.selfRef = this;
		this.screenNameLazy = g3_2.G(new FenroTecStateLambda(this, 0));
		this.itemAdapter = g3_2.G(new FenroTecStateLambda(this, 2));
		this.claimAdapter = g3_2.G(new FenroTecStateLambda(this, 3));
	}
	
	/**
	 * Reads the screen-name lazy value that the type 0 lambda supplies.
	 */
	public static final String screenName(final FenroTecByItemFragment fenroTecByItemFragment) {
		return (String)fenroTecByItemFragment.screenNameLazy.getValue();
	}
	
	@Override
	public final Function3 getBindingInflater() {
		// Supplies the singleton that builds FragmentFenroTecByItemBinding.
		return FragmentFenroTecByItemBindingInflater.INSTANCE;
	}
	
	@Override
	public final String getLogTag() {
		return this.tag;
	}
	
	@Override
	public final String getPageTitle() {
		return (String)this.pageTitle.getValue();
	}
	
	@Override
	public final MvpView getMvpView() {
		return this.selfRef;
	}
	
	@Override
	public final void initViews() {
		final FragmentFenroTecByItemBinding accountViewModel = this.requireBinding();
		this.getUiDecorator().styleLabel(accountViewModel.itemsTitle, true);
		this.getUiDecorator().styleLabel(accountViewModel.claimedTitle, true);
		this.getUiDecorator().styleView(accountViewModel.totalText);
		final PepperButton claimButton = accountViewModel.claimButton;
		this.getUiDecorator().styleSecondaryButton(claimButton);
		final ComponentStyler uiDecorator = this.getUiDecorator();
		final ImageButton claimAllButton = accountViewModel.claimAllButton;
		// Styling of the claim-all button happens only when the binding has one.
		if (claimAllButton != null) {
			final TemplatedUiSettings config = uiDecorator.config;
			final int primaryActionBackgroundColor = config.primaryActionBackgroundColor;
			final int secondaryColor = config.secondaryColor;
			final int primaryActionTextLuminance = config.primaryActionTextLuminance;
			// A negative state attribute matches when that state is off, so this entry is the
			// disabled look; StateListDrawable takes the first matching entry, which is why the
			// disabled entry is added ahead of the enabled one.
			int[] array = { -android.R.attr.state_enabled };
			final StateListDrawable stateListDrawable = new StateListDrawable();
			stateListDrawable.addState(array, ComponentStyler.createRoundedDrawable(uiDecorator.getCornerRadius(), secondaryColor));
			array = new int[] { android.R.attr.state_enabled };
			stateListDrawable.addState(array, ComponentStyler.createRoundedDrawable(uiDecorator.getCornerRadius(), primaryActionBackgroundColor));
			// The ripple uses primaryActionTextLuminance as its color and has no mask layer, and
			// it is drawn over the state list.
			claimAllButton.setBackground(new RippleDrawable(ColorStateList.valueOf(primaryActionTextLuminance), stateListDrawable, null));
			claimAllButton.setImageTintList(ColorStateList.valueOf(config.primaryActionTextColor));
		}
		claimButton.setEnabled(false);
		final OrderItemAdapter itemAdapter = (OrderItemAdapter)this.itemAdapter.getValue();
		accountViewModel.itemsList.setAdapter(itemAdapter);
		final OrderItemAdapter orderItemAdapter = (OrderItemAdapter)this.claimAdapter.getValue();
		accountViewModel.claimedList.setAdapter(orderItemAdapter);
		// Listener type 0 submits the current claim and moves to checkout; type 1 toggles between
		// claiming nothing and claiming all available items.
		claimButton.setOnClickListener(new ItemClaimClickListener(this, 0));
		claimAllButton.setOnClickListener(new ItemClaimClickListener(this, 1));
		final FenroTecPresenter fenroTecPresenter = (FenroTecPresenter)this.getPresenter();
		final Scheduler scheduler = Schedulers.computation();
		// Bills pass through p with the computation scheduler before handler type 0, wrapped as a
		// FunctionAdapter, maps each bill; handler type 1 receives the result.
		final f1_2 billsObservable = fenroTecPresenter.bills.p(scheduler);
		final FenroTecHandler fenroTecHandler = new FenroTecHandler(this, 0);
		final FunctionAdapter billsAdapter = new FunctionAdapter(fenroTecHandler, 13);
		final Disposable billsDisposable = ViewUtils.subscribeTo(new d1_2(billsObservable, billsAdapter, 0), new FenroTecHandler(this, 1));
		final io.reactivex.disposables.a_2 disposables = this.disposables;
		// Kept in disposables so these subscriptions can be disposed together.
		disposables.add(billsDisposable);
		final FenroTecPresenter fenroTecPresenter2 = (FenroTecPresenter)this.getPresenter();
		final FenroTecPresenter fenroTecPresenter3 = (FenroTecPresenter)this.getPresenter();
		final CheckoutComparisons itemsWithTotals = CheckoutComparisons.ITEMS_WITH_TOTALS;
		final SwitchBiFunction biFunction = new SwitchBiFunction(itemsWithTotals, 19);
		// combineLatest waits until both claimableItems and claimTotals have emitted, then emits
		// on every later value of either, pairing the latest of each through ITEMS_WITH_TOTALS for
		// handler type 2.
		final Observable combined = Observable.combineLatest(fenroTecPresenter2.claimableItems, fenroTecPresenter3.claimTotals, biFunction);
		RuntimeChecks.checkExpressionNotNull(combined, "combineLatest(...)");
		disposables.add(ViewUtils.subscribeTo(combined, new FenroTecHandler(this, 2)));
		final FenroTecPresenter fenroTecPresenter4 = (FenroTecPresenter)this.getPresenter();
		final OrderSelector orderSelector = OrderSelector.BILL_ITEMS_MAPPER;
		final FunctionAdapter adapter = new FunctionAdapter(orderSelector, 14);
		final v_2 bills = fenroTecPresenter4.bills;
		bills.getClass();
		// Bills are mapped here by BILL_ITEMS_MAPPER, separately from the type 0 mapping above.
		final d1_2 mappedBills = new d1_2(bills, adapter, 0);
		final t_2 selectedCounts = ((FenroTecPresenter)this.getPresenter()).selectedCountStream.k();
		final CheckoutComparisons itemsWithCount = CheckoutComparisons.ITEMS_WITH_COUNT;
		// subscribeOn moves the subscription work to the computation scheduler; handler type 3
		// gets the items combined with the latest selected count.
		disposables.add(ViewUtils.subscribeTo(Observable.combineLatest(mappedBills, selectedCounts, new SwitchBiFunction(itemsWithCount, 20)).subscribeOn(scheduler), new FenroTecHandler(this, 3)));
	}
}
