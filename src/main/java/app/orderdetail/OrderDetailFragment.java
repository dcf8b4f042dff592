/*
 * Shows the details of one order. initViews reads an action and an order id from the arguments and
 * backs out when either is missing or the id is blank. Otherwise it pushes the action into the
 * view model, starts fetching the order and styles the views. It then attaches two lazily built
 * list adapters, shows a progress dialog and subscribes to the view model's streams, whose
 * OrderDetailUiUpdater handlers update the screen. The injected fields must be set by the base
 * class's onAttach before initViews runs. onDestroyView dismisses the progress dialog.
 */
package app.orderdetail;

import android.annotation.SuppressLint;
import android.os.Bundle;

import kotlin.jvm.functions.Function3;

import app.base.BaseFragment;
import app.base.MvpView;
import app.binding.ProgressDialog;
import app.checkin.LoadingManager;
import app.checkout.ErrorHandler;
import app.modules.ComponentStyler;
import app.order.ItemMapper;
import app.ui.binding.FragmentOrderDetailBinding;

import com.elnono.tenants.itsu.R;
import com.elnono.tenants.tenantname.ui.customViews.PepperButton;
import com.dorvono.peppersdk.model.events.Action;

import functions.FunctionAdapter;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;

import orders.ui.OrderAdapter;


import utils.ViewUtils;
import com.google.android.gms.internal.measurement.LazyFactory;
import regex.StringOps;
import lazy2.LazyValue;

@SuppressLint("StringFormatInvalid")
public final class OrderDetailFragment extends InjectableViewModelFragment<OrderDetailContract, OrderDetailViewModel, FragmentOrderDetailBinding> implements OrderDetailContract {
   /** Read by the action handlers when they touch this class; it holds no state. */
   public static final int initialValue = 0;
   /**
    * Returned by getLogTag.
    */
   public final String logTag;
   /**
    * Returned by getSubtitle; it starts as a single space.
    */
   public String subtitle;
   public LoadingManager loadingManager;
   /**
    * Created in initViews only on the valid-arguments path; onDestroyView dismisses it and clears
    * it.
    */
   public ProgressDialog progressDialog;
   /**
    * Each adapter is built on first getValue in initViews, from ResendReceiptAction kinds 1 and 2
    * respectively.
    */
   public final LazyValue mainAdapter;
   public final LazyValue secondAdapter;
   /**
    * Returned by getMvpView, so the presenter's view is this fragment.
    */
   public final OrderDetailFragment self;
   public static final int defaultIndex;

   static {
      defaultIndex = 0;
   }

   public OrderDetailFragment() {
      this.logTag = "OrderDetailOC2Fragment";
      this.subtitle = " ";
      this.self = this;
      this.mainAdapter = LazyFactory.create(new ResendReceiptAction(this, 1));
      this.secondAdapter = LazyFactory.create(new ResendReceiptAction(this, 2));
   }

   public final void showError(Throwable throwable, boolean dismissOnBack) {
      String message = throwable.getMessage();
      // Falls back to the generic error string when the throwable carries no message.
      if (message == null) {
         message = this.requireContext().getString(R.string.error_abstract);
      }

      // BackClickListener kind 0 expects this fragment; with dismissOnBack true, a click on the
      // dialog also navigates back.
      BaseFragment.showErrorDialog(this, message, new BackClickListener(dismissOnBack, this, 0), 4);
   }

   @Override
   public final Function3 getBindingInflater() {
      return OrderDetailBindingInflater.INSTANCE;
   }

   @Override
   public final String getLogTag() {
      return this.logTag;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      ProgressDialog progressDialog = this.progressDialog;
      // Null when initViews backed out or the dialog was already cleared.
      if (progressDialog != null) {
         progressDialog.dismiss();
      }

      this.progressDialog = null;
   }

   @Override
   public final String getSubtitle() {
      return this.subtitle;
   }

   @Override
   public final MvpView getMvpView() {
      return this.self;
   }

   @Override
   public final void initViews() {
      Bundle args = this.getArguments();
      Action action;
      if (args != null) {
         Serializable serializable = args.getSerializable("ARG_ORDER_ACTION");
         // The instanceof check turns a missing or differently typed value into null, which sends
         // the screen back.
         action = serializable instanceof Action ? (Action)serializable : null;
      } else {
         action = null;
      }

      Bundle idArgs = this.getArguments();
      String orderId;
      if (idArgs != null) {
         orderId = idArgs.getString("ARG_ORDER_ID");
      } else {
         orderId = null;
      }

      // All three conditions must hold; for example, an id of "  " is blank and sends the screen
      // back.
      if (action != null && orderId != null && !StringOps.isBlank(orderId)) {
         OrderDetailViewModel vm = (OrderDetailViewModel)this.getPresenter();
         // The action is emitted first so that actionSubject already has its value when
         // combinedState subscribes.
         vm.actionSubject.onNext(action);
         Single flow = vm.sdkHelper.fetchOrder(orderId, null);
         // The progress transformer is fed by orderIdSubject, and success and failure go to mapper
         // kinds 0 and 1. This disposable is held by the view model, not by the fragment's
         // disposables.
         Disposable loadDisposable = ViewUtils.subscribeSingle(
            flow.compose(ErrorHandler.createProgressCompletable(vm.orderIdSubject)),
            new OrderDetailsListMapper(vm, 0),
            new OrderDetailsListMapper(vm, 1));
         vm.disposables.add(loadDisposable);
         FragmentOrderDetailBinding binding = (FragmentOrderDetailBinding)this.requireBinding();
         this.getUiDecorator().styleLabel(binding.headerLabel, true);
         this.getUiDecorator().styleLabel(binding.infoLabel, true);
         this.getUiDecorator().styleLabel(binding.footerLabel, true);
         this.getUiDecorator().styleSection(binding.topSection);
         this.getUiDecorator().styleSection(binding.bottomSection);
         ComponentStyler uiDecorator = this.getUiDecorator();
         PepperButton button = binding.resendReceiptBtn;
         uiDecorator.styleButton(button);
         // The resend button starts hidden after styling.
         ViewUtils.setVisible(button, false);
         FragmentOrderDetailBinding mainBinding = (FragmentOrderDetailBinding)this.requireBinding();
         OrderAdapter mainAdapter = (OrderAdapter)this.mainAdapter.getValue();
         mainBinding.mainList.setAdapter(mainAdapter);
         FragmentOrderDetailBinding secondBinding = (FragmentOrderDetailBinding)this.requireBinding();
         OrderAdapter secondAdapter = (OrderAdapter)this.secondAdapter.getValue();
         secondBinding.secondList.setAdapter(secondAdapter);
         button.setOnClickListener(new ResendReceiptClickListener(this));
         LoadingManager loadingManager = this.loadingManager;
         // The progress dialog is shown before the stream subscriptions are made.
         this.progressDialog = LoadingManager.showProgress(loadingManager, R.string.progress_abstract, 14);
         OrderDetailViewModel combinedVm = (OrderDetailViewModel)this.getPresenter();
         Disposable updateDisposable = ViewUtils.subscribeObservable(
            combinedVm.combinedState, new OrderDetailUiUpdater(this, 4), new OrderDetailUiUpdater(this, 5));
         // The fragment's own container; every UI subscription below is added to it.
         io.reactivex.disposables.a_2 disposables = this.disposables;
         disposables.add(updateDisposable);
         OrderDetailViewModel refreshVm = (OrderDetailViewModel)this.getPresenter();
         disposables.add(ViewUtils.subscribeObservable(
            refreshVm.refreshSubject, new OrderDetailUiUpdater(this, 6), new OrderDetailUiUpdater(this, 7)));
         OrderDetailViewModel resultVm = (OrderDetailViewModel)this.getPresenter();
         disposables.add(ViewUtils.subscribeObservable(
            resultVm.resultState, new OrderDetailUiUpdater(this, 8), new OrderDetailUiUpdater(this, 9)));
         OrderDetailViewModel loadingVm = (OrderDetailViewModel)this.getPresenter();
         disposables.add(ViewUtils.subscribeObservable(
            loadingVm.loadingStream, new OrderDetailUiUpdater(this, 10), new OrderDetailUiUpdater(this, 11)));
         OrderDetailViewModel errorVm = (OrderDetailViewModel)this.getPresenter();
         disposables.add(ViewUtils.subscribeObservable(
            errorVm.errorStream, new OrderDetailUiUpdater(this, 1), new OrderDetailUiUpdater(this, 2)));
         OrderDetailViewModel actionVm = (OrderDetailViewModel)this.getPresenter();
         // Each actionStream value is mapped through ACTION_MAPPING and deduplicated, so updater 3
         // runs only when the mapped value changes. For example, the same value emitted twice
         // triggers it once.
         FunctionAdapter actionMapping = new FunctionAdapter(ItemMapper.ACTION_MAPPING, 16);
         disposables.add(ViewUtils.subscribeNext(
            actionVm.actionStream.map(actionMapping).distinctUntilChanged(), new OrderDetailUiUpdater(this, 3)));
         return;
      }

      // Reached when the action or the order id is unusable; the screen leaves through the normal
      // back path.
      this.requireActivity().getOnBackPressedDispatcher().onBackPressed();
   }
}
