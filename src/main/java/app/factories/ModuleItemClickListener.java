/*
 * Handles taps on a module item, chosen by kind. Kind 0 starts an ordering flow from the item's
 * properties, kind 1 opens a detail screen with those properties, and any other kind calls
 * HomePresenter.startOrdering directly. For kind 0 it picks the order type from the item's allowed
 * types and the tenant flags, asking the user when two apply. It then turns the item's location
 * paths into SelectedLocationFilter entries and hands the choice, filters, quick-order flag and
 * focus to an OrderTypeHandler.
 */
package app.factories;

import android.view.View;

import app.binding.SelectionDialogFragment;
import app.callbacks.ConsumerAdapter;
import app.checkin.OrderFlowFunction;
import app.checkin.TenantConfig;
import app.home.OrderTypeHandler;
import app.locations.filter.SelectedLocationFilter;
import app.mappers.MapperAdapter;
import app.module.ModuleDetailFragment;
import app.paymentmethod.ScreenLambda;

import com.dorvono.peppersdk.model.order.OrderType;
import com.dorvono.peppersdk.model.view.ModuleItem;
import com.dorvono.peppersdk.model.view.ModuleItemFocusProperties;
import com.dorvono.peppersdk.model.view.ModuleItemProperties;
import com.dorvono.peppersdk.model.view.ModuleItemSelectableLocationsProperties;

import java.util.ArrayList;
import java.util.List;

import navigation.AppNavigator;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.g3_2;

public final class ModuleItemClickListener implements View.OnClickListener {
    public final int kind;
    public final ModuleItem item;
    public final HomePresenter presenter;

    /**
     * The two-argument form fixes kind 0, the ordering flow.
     */
    public ModuleItemClickListener(HomePresenter presenter, ModuleItem item) {
        this.kind = 0;
        this.item = item;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Used only by the default branch when the item has no properties.
        boolean quickOrderDefault = false;
        // Stays null when the item has no selectable locations, and OrderTypeHandler then receives
        // null rather than an empty list.
        ArrayList filters = null;
        HomePresenter presenter = this.presenter;
        ModuleItem item = this.item;
        switch (kind) {
            case 0:
                {
                    ModuleItemProperties properties = item.getProperties();
                    // Kind 0 does nothing when the item has no properties or no order types.
                    if (properties != null) {
                        ArrayList orderTypes = properties.getOrderTypes();
                        if (orderTypes != null) {
                            // Properties are read again for each value, and each read is
                            // null-checked on its own.
                            ModuleItemProperties focusSource = item.getProperties();
                            ModuleItemFocusProperties focusProperties = focusSource != null ? focusSource.getFocusProperties() : null;
                            ModuleItemProperties locationSource = item.getProperties();
                            ModuleItemSelectableLocationsProperties selectableLocations;
                            List locationPaths;
                            if (locationSource != null && (selectableLocations = locationSource.getSelectableLocations()) != null) {
                                locationPaths = selectableLocations.getLocations();
                            } else {
                                locationPaths = null;
                            }
                            ModuleItemProperties flagSource = item.getProperties();
                            boolean quickOrder = flagSource != null ? flagSource.isQuickOrder() : false;
                            TenantConfig tenantConfig = presenter.featureFlags;
                            boolean preorderEnabled = tenantConfig.isPreorderEnabled();
                            OrderType preorder = OrderType.PREORDER;
                            // A type counts only when its tenant flag is on and the item lists it.
                            // For example, with preorder enabled, order-to-table disabled and the
                            // item listing both types, only preorder is available, so no dialog is
                            // shown.
                            boolean preorderAvailable = preorderEnabled && orderTypes.contains(preorder);
                            boolean orderToTableEnabled = tenantConfig.isOrderToTableEnabled();
                            OrderType orderToTable = OrderType.ORDER_TO_TABLE;
                            boolean orderToTableAvailable = orderToTableEnabled && orderTypes.contains(orderToTable);
                            // Let the user choose when both order types are possible
                            io.reactivex.i_2 orderTypeChoice;
                            if (preorderAvailable && orderToTableAvailable) {
                                AppNavigator navigator = presenter.navigator;
                                SelectionDialogFragment selectionDialog = new SelectionDialogFragment();
                                // The dialog is shown under its own fragment tag. Its answer
                                // arrives on resultSubject and is mapped through
                                // ORDER_TYPE_RESULT.
                                selectionDialog.show(navigator.navigationManager.fragmentManager, selectionDialog.getFragmentTag());
                                OrderFlowFunction orderTypeResult = OrderFlowFunction.ORDER_TYPE_RESULT;
                                MapperAdapter resultMapper = new MapperAdapter(orderTypeResult, 13);
                                io.reactivex.subjects.MaybeSubject resultSubject = selectionDialog.resultSubject;
                                orderTypeChoice = new io.reactivex.internal.operators.maybe.o_2(resultSubject, resultMapper, 1);
                            } else if (preorderAvailable) {
                                orderTypeChoice = io.reactivex.i_2.c(preorder);
                            } else if (orderToTableAvailable) {
                                orderTypeChoice = io.reactivex.i_2.c(orderToTable);
                            } else {
                                orderTypeChoice = io.reactivex.internal.operators.maybe.g_2.c;
                            }
                            // Location paths look like "first/second"; incomplete ones are skipped
                            if (locationPaths != null) {
                                // Once the item has location paths, filters is non-null even if
                                // every path is dropped.
                                filters = new ArrayList<>();
                                for (String path : (Iterable<String>) locationPaths) {
                                    List parts = ql.o_2.j2(path, new String[]{"/"});
                                    // Only the pieces at index 0 and 1 are read, so anything after
                                    // the second piece of a path is ignored.
                                    String first = (String) wk.s_2.P0(0, parts);
                                    String second = (String) wk.s_2.P0(1, parts);
                                    SelectedLocationFilter filter;
                                    if (first != null && !ql.o_2.U1(first) && second != null && !ql.o_2.U1(second)) {
                                        // Built only when both pieces are non-null and U1 returns
                                        // false for each, with first and second kept in that
                                        // order.
                                        filter = new SelectedLocationFilter(first, second);
                                    } else {
                                        filter = null;
                                    }
                                    if (filter != null) {
                                        filters.add(filter);
                                    }
                                }
                            }
                            vk.m_2 focus = g3_2.G(new ScreenLambda(24, focusProperties));
                            Intrinsics.checkNotNull(orderTypeChoice);
                            OrderTypeHandler orderTypeHandler = new OrderTypeHandler(presenter, filters, quickOrder, focus);
                            OrderFlowFunction errorLogger = OrderFlowFunction.ERROR_LOGGER;
                            io.reactivex.w_2 mainThread = io.reactivex.android.schedulers.c_2.a();
                            new io.reactivex.internal.operators.maybe.t_2(orderTypeChoice, mainThread, 0)
                                    .subscribe(new ConsumerAdapter(orderTypeHandler, 25), new ConsumerAdapter(errorLogger, 26));
                        }
                    }
                    return;
                }
            case 1:
                {
                    kotlin.Pair[] arguments = new kotlin.Pair[1];
                    ModuleItemProperties properties = item.getProperties();
                    AppNavigator navigator = presenter.navigator;
                    ModuleDetailFragment moduleDetailFragment = new ModuleDetailFragment();
                    // The properties are stored under the "ModuleItemProperties" key and may be
                    // null.
                    arguments[0] = new kotlin.Pair("ModuleItemProperties", properties);
                    moduleDetailFragment.setArguments(f6.a_2.e0(arguments));
                    navigator.navigationManager.show(moduleDetailFragment);
                    return;
                }
            default:
                {
                    ModuleItemProperties properties = item.getProperties();
                    // The quick-order flag comes from the properties when present, otherwise from
                    // the false default.
                    presenter.startOrdering(null, null, properties != null ? properties.isQuickOrder() : quickOrderDefault);
                    return;
                }
        }
    }

    /**
     * Used for kinds 1 and above, which open the detail screen or start ordering directly.
     */
    public ModuleItemClickListener(HomePresenter presenter, ModuleItem item, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.item = item;
    }
}
