/*
 * Shows a recent order's items in a dialog and hands the chosen subset back to the pre-order
 * screen. onCreate pushes the RecentOrder from the "recent_order" argument into the view model, or
 * dismisses when it is absent. initViews styles the views, attaches the lazily built
 * OrderItemsAdapter, wires both buttons to submitSelection and subscribes handlers to the view
 * model's items, display items and config streams. submitSelection builds an order from the
 * checked items and passes it to the PreOrderMainPresenter behind dialogHost.
 */
package recentorders;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.functions.Function3;
import app.base.BaseFragment;
import app.base.MvpView;
import app.ui.binding.FragmentRecentOrderItemsBinding;
import java.util.Collections;
import kotlin.Pair;
import app.order.RecentOrder;
import app.order.RecentOrderItem;
import app.paymentmethod.ScreenLambda;
import preorder2.PreOrderMainFragment;
import preorder2.PreOrderMainPresenter;
import app.preorder.productdetails.ActionLambda;
import app.signup.ActionCallback;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import com.google.android.gms.internal.measurement.g3_2;
import checks.Checks;
import collections.CollectionUtils;
import lazy.LazyValue;

/**
 * Dialog that lists the items of a recent order and lets the user choose which ones to order again.
 */
public final class RecentOrderItemsFragment extends BaseHiltFragment<MvpView, RecentOrderItemsViewModel, FragmentRecentOrderItemsBinding> implements MvpView {
    
    /**
     * This also serves as the screen name returned by getScreenName.
     */
    public final String tag = "RecentOrderItemsFragment";
    
    @Override
    public final String getScreenName() {
        return tag;
    }
    
    /**
     * Set from outside. While it is null, submitSelection only dismisses and passes no result.
     */
    public ActionCallback dialogHost;
    
    /**
     * Built on the first getValue from a ScreenLambda bound to this fragment, and first read in
     * initViews.
     */
    public final LazyValue adapter;
    
    /**
     * getViewContract returns this reference, so the fragment acts as its own MvpView.
     */
    public final RecentOrderItemsFragment self = this;
    
    @Override
    public final MvpView getViewContract() {
        return self;
    }
    
    @Override
    public final Function3 getInflater() {
        return RecentOrderItemsFragmentInflater.INSTANCE;
    }
    
    public RecentOrderItemsFragment() {
        this.adapter = g3_2.G(new ScreenLambda(12, this));
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = requireArguments();
        Checks.checkNotNullExpressionValue(args, "requireArguments(...)");
        // A missing key or any Parcelable that is not a RecentOrder is treated as no order.
        Parcelable parcelable = args.getParcelable("recent_order");
        RecentOrder order = (parcelable instanceof RecentOrder) ? ((RecentOrder) parcelable) : null;
        if (order != null) {
            ((RecentOrderItemsViewModel) getViewModel()).recentOrderSubject.onNext(order);
        } else {
            // With no order there is nothing to list, so the dialog closes instead of showing
            // empty.
            dismissAllowingStateLoss();
        }
    }
    
    @Override
    public final void initViews() {
        FragmentRecentOrderItemsBinding binding = (FragmentRecentOrderItemsBinding) getBinding();
        getUiDecorator().styleSecondaryText(binding.subtitleText);
        getUiDecorator().styleTextView(binding.titleText);
        getUiDecorator().stylePrimaryButton(binding.cancelButton);
        getUiDecorator().stylePrimaryButton(binding.confirmButton);
        binding.recyclerView.setAdapter((OrderItemsAdapter) adapter.getValue());
        binding.cancelButton.setOnClickListener(new ButtonClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new ButtonClickListener(this, 1));
        RecentOrderItemsViewModel viewModel = (RecentOrderItemsViewModel) getViewModel();
        RecentOrderItemsHandler handler = new RecentOrderItemsHandler(this, 1);
        ActionLambda action = ActionLambda.ITEMS_ACTION;
        // The raw items, the displayItems derived from them and the tenant settings each get their
        // own handler, and every subscription is registered through addDisposable.
        addDisposable(ViewUtils.observeAndMap(viewModel.itemsSubject, handler, action));
        RecentOrderItemsViewModel viewModel2 = (RecentOrderItemsViewModel) getViewModel();
        RecentOrderItemsHandler handler2 = new RecentOrderItemsHandler(this, 2);
        ActionLambda action2 = ActionLambda.DISPLAY_ITEMS_ACTION;
        addDisposable(ViewUtils.observeAndMap(viewModel2.displayItems, handler2, action2));
        RecentOrderItemsViewModel viewModel3 = (RecentOrderItemsViewModel) getViewModel();
        RecentOrderItemsHandler cbHandler = new RecentOrderItemsHandler(this, 3);
        ActionLambda actionLambda = ActionLambda.CONFIG_ACTION;
        addDisposable(ViewUtils.observeAndMap(viewModel3.configObservable, cbHandler, actionLambda));
    }
    
    public final void submitSelection(boolean confirmed) {
        ActionCallback host = this.dialogHost;
        if (host != null) {
            RecentOrderItemsViewModel viewModel = (RecentOrderItemsViewModel) getViewModel();
            // The order and item list are read from the view model when the button is clicked, not
            // captured earlier.
            RecentOrder order = (RecentOrder) viewModel.recentOrderSubject.C();
            List items = (List) viewModel.itemsSubject.C();
            ArrayList selectedItems;
            if (items != null) {
                // Keeps only entries whose Boolean is true, then unwraps each one to its
                // RecentOrderItem.
                ArrayList checkedEntries = new ArrayList<>();
                for (Object entry : (Iterable) items) {
                    if ((Boolean) ((Pair) entry).getSecond()) {
                        checkedEntries.add(entry);
                    }
                }
                int capacity = CollectionUtils.collectionSizeOrDefault(checkedEntries, 10);
                selectedItems = new ArrayList<>(capacity);
                for (Object entry : checkedEntries) {
                    selectedItems.add((RecentOrderItem) ((Pair) entry).getFirst());
                }
            } else {
                selectedItems = null;
            }
            RecentOrder result = null;
            // A result needs an order and at least one checked item, with quantities summing above
            // zero. For example, checked quantities of 2 and 0 total 2 and pass, while a single
            // checked item with quantity 0 fails.
            if (order != null && selectedItems != null && !selectedItems.isEmpty()) {
                int totalQuantity = 0;
                Iterator iterator = selectedItems.iterator();
                while (iterator.hasNext()) {
                    totalQuantity += ((RecentOrderItem) iterator.next()).quantity;
                }
                if (totalQuantity > 0) {
                    result = new RecentOrder(order.date, selectedItems);
                }
            }
            if (result == null) {
                // Nothing selected: fall back to an empty order.
                Date date;
                // The order's date is reused when present, otherwise the current time is used. The
                // empty order is still sent to the presenter.
                if (order == null || (date = order.date) == null) {
                    date = new Date();
                }
                result = new RecentOrder(date, Collections.emptyList());
            }
            // Assumes host.target is a PreOrderMainFragment. The confirmed value is false from
            // cancel and true from confirm.
            BaseFragment target = (PreOrderMainFragment) host.target;
            ((PreOrderMainPresenter) target.getPresenter()).setResultForQuickOrder(result, true, confirmed);
        }
        // Runs whether or not a host was set, so either button always closes the dialog.
        dismissAllowingStateLoss();
    }
    
    public final static int defaultIndex = 0;
}
