package app.pepper.support;

import android.view.View;

import androidx.core.view.ViewKt;

import app.base.BaseFragment;
import app.basket.ui.FilterGroup;
import app.basket.ui.FilterOption;
import app.basket.ui.MenuCategoryAdapter;
import app.bill2.PaymentParams;
import app.bill2.SplittableOrderItem;
import app.checkout.CurrencyFormat;
import app.locations.filter.FilterGroupViewHolder;
import app.locations.filter.FilterGroupsAdapter;
import app.locations.filter.SelectableLocationFilterGroup;
import app.locations.filter.SelectableTag;
import app.locations.filter.SelectedLocationFilter;
import app.order.BasketInfo;
import app.order4.ActiveOrderViewModel;
import app.stamps.PhysicalStampAwardDialog;
import app.ui.binding.FragmentPreorderMenuCategoriesBinding;
import app.view.Optional;

import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.order.OrderUser;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifierOption;
import com.dorvono.peppersdk.model.order.OrderV4Payment;
import com.elnono.tenants.itsu.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CircleOptions;

import effects.ActionRunner;
import fenrotec.OrderObserver;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import preorder.PreOrderMenuCategoriesFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One callback class for several screens of the order flow; kind picks the behaviour, owner and
 * arg are what the constructing call site captured. Each case casts its input to the type its
 * caller hands in.
 */
public final class OrderFlowHandler implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public OrderFlowHandler(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 6: {
                // Bill checkout: the confirmed payment option pays the bill.
                app.bill.CheckoutPresenter checkout = (app.bill.CheckoutPresenter) owner;
                return checkout.billUseCase.payWith((app.checkout2.CheckoutOption) ((Optional) value).value);
            }
            case 7: {
                // Claimed items: the order returned by the claim is handed to the observer.
                ((OrderObserver) arg).onNext(value);
                return Unit.INSTANCE;
            }
            case 9: {
                // The card authorisation result goes on with the payment it was asked for.
                return new Triple((PaymentParams) owner, arg, ((Optional) value).value);
            }
            case 10:
                return splitItems((OrderV4) value, ((StorageHelper) arg).getUserId());
            case 12: {
                // A failed user load shows its message, or the generic error when it has none.
                BaseFragment fragment = (BaseFragment) value;
                String message = ((Throwable) owner).getMessage();
                fragment.showErrorDialog(message == null || message.trim().isEmpty() ? fragment.getString(R.string.error_abstract) : message);
                return Unit.INSTANCE;
            }
            case 15: {
                // The circle around the user's position on the locations map; the screen keeps it so
                // that the next search removes it before drawing its own.
                ((app.locations.LocationSearchFragment) owner).searchJob = ((GoogleMap) value).addCircle((CircleOptions) arg);
                return Unit.INSTANCE;
            }
            case 16: {
                // Keeps the map's content clear of the search card laid over its top.
                View searchCard = (View) owner;
                ((GoogleMap) value).setPadding(0, searchCard.getBottom(), 0, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                // A tag row toggled inside a filter group: reports the group and tag ids.
                FilterGroupsAdapter adapter = (FilterGroupsAdapter) owner;
                int position = ((FilterGroupViewHolder) arg).getBindingAdapterPosition();
                if (position == -1) {
                    return Unit.INSTANCE;
                }
                SelectableLocationFilterGroup group = (SelectableLocationFilterGroup) adapter.getItemAt(position);
                adapter.onTagToggled.invoke(new SelectedLocationFilter(group.id, ((SelectableTag) value).id));
                return Unit.INSTANCE;
            }
            case 18: {
                // The 100 ms poll: once the burst has run its time and no particle is left, the
                // runner is stopped and taken off the dialog.
                ActionRunner runner = (ActionRunner) owner;
                if (runner.currentTime >= runner.timeToLive && runner.activeParticles.isEmpty()) {
                    runner.timer.cancel();
                    runner.parentView.removeView(runner.particleView);
                    ((PhysicalStampAwardDialog) arg).particleSystems.remove(runner);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // New order at the active order's location, at the same table for table orders.
                ActiveOrderViewModel presenter = (ActiveOrderViewModel) owner;
                OrderV4 order = (OrderV4) arg;
                String locationId = ((Location) value).getId();
                String table = order.getDeliveryLocation();
                if (order.getOrderType() == OrderType.ORDER_TO_TABLE && table != null) {
                    presenter.navigationCallback.openPreOrderTable(locationId, table, table, null);
                } else {
                    presenter.navigationCallback.openPreOrder(locationId, null);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // A filter row of one group: the click names the group's type, id and the option.
                MenuCategoryAdapter adapter = (MenuCategoryAdapter) owner;
                FilterGroup group = (FilterGroup) arg;
                adapter.onFilterClick.invoke(new Triple(group.filterType, group.id, ((FilterOption) value).id));
                return Unit.INSTANCE;
            }
            case 29: {
                // The basket button shows once the basket holds something, with its count and total.
                FragmentPreorderMenuCategoriesBinding binding = (FragmentPreorderMenuCategoriesBinding) owner;
                PreOrderMenuCategoriesFragment fragment = (PreOrderMenuCategoriesFragment) arg;
                BasketInfo info = (BasketInfo) value;
                ViewKt.setVisible(binding.viewBasketButtonParent, info.totalItemCount > 0 || info.subtotalPrice > 0.0);
                binding.basketView.itemCount.setText(String.valueOf(info.totalItemCount));
                binding.basketView.totalValue.setText(CurrencyFormat.formatCurrencyCents(fragment.getResources(), info.subtotalPrice));
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /**
     * One row per unit of each active item. A unit is claimed by the user whose id stands at its
     * index in the item's claim list, and open to this user when it is unpaid and unclaimed or
     * claimed by this user. A payment pays one unit each time it lists the item: first a unit its
     * payer claimed, else one no one claimed.
     */
    private static List splitItems(OrderV4 order, String userId) {
        // the payer of each unit paid, by item id
        Map<String, List<String>> payers = new HashMap<>();
        List payments = order.getPayments();
        if (payments != null) {
            for (Object o : payments) {
                OrderV4Payment payment = (OrderV4Payment) o;
                if (payment.getItemIds() != null) {
                    for (String id : payment.getItemIds()) {
                        payers.computeIfAbsent(id, key -> new ArrayList<>()).add(payment.getUserId());
                    }
                }
            }
        }
        List users = order.getUsers() != null ? order.getUsers() : Collections.emptyList();
        ArrayList<SplittableOrderItem> rows = new ArrayList<>();
        List items = order.getItems() != null ? order.getItems() : Collections.emptyList();
        for (Object o : items) {
            OrderV4Item item = (OrderV4Item) o;
            if (item.isDeleted()) {
                continue;
            }
            StringBuilder subtitle = new StringBuilder();
            if (item.getModifiers() != null) {
                for (OrderV4ItemModifier modifier : item.getModifiers()) {
                    if (modifier.getOptions() == null) {
                        continue;
                    }
                    for (OrderV4ItemModifierOption option : modifier.getOptions()) {
                        if (subtitle.length() > 0) {
                            subtitle.append(", ");
                        }
                        subtitle.append(option.getName());
                    }
                }
            }
            List<String> claims = item.getClaimedBy() != null ? item.getClaimedBy() : Collections.<String>emptyList();
            List<String> unitPayers = payers.getOrDefault(item.getId(), new ArrayList<>());
            // the payers left over once every claimed unit took its own payer pay for the unclaimed ones
            List<String> leftover = new ArrayList<>(unitPayers);
            for (int i = 0; i < claims.size() && i < item.getQuantity(); i++) {
                if (claims.get(i) != null) {
                    leftover.remove(claims.get(i));
                }
            }
            int unclaimed = 0;
            for (int index = 0; index < item.getQuantity(); index++) {
                String claimerId = index < claims.size() ? claims.get(index) : null;
                boolean paid = claimerId != null ? unitPayers.remove(claimerId) : unclaimed++ < leftover.size();
                OrderUser claimer = null;
                for (Object u : users) {
                    if (claimerId != null && claimerId.equals(((OrderUser) u).getUserId())) {
                        claimer = (OrderUser) u;
                    }
                }
                boolean available = !paid && (claimerId == null || claimerId.equals(userId));
                rows.add(new SplittableOrderItem(item.getProductName(), subtitle.length() > 0 ? subtitle.toString() : null,
                        claimer, paid, Collections.singletonList(item.getId()), item.getCost(), index, available));
            }
        }
        return rows;
    }
}
