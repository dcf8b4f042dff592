package app.bill2;

import java.util.Objects;
import java.util.concurrent.Callable;

import app.settings.PayMode;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.settings.PayAtTableSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;

/**
 * The sources the bill reads once its location is loaded, built when subscribed: kind 0 whether
 * the user joined someone else's tab (for each order); read when subscribed (Single.fromCallable),
 * kind 1 whether paying at the table is on, kind 2 how a pay-at-table bill is found (by table
 * unless the settings say otherwise).
 */
public final class SourceSupplier implements Callable<Object> {
    private final BillViewModel viewModel;
    private final int kind;

    public SourceSupplier(BillViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return viewModel.orderStream.map(order -> !Objects.equals(((OrderV4) order).getPrimaryUserId(),
                        viewModel.storageHelper.getUserId()));
            case 1:
                return viewModel.configDataManager.isPayAtTableEnabled();
            default: {
                TenantSettings settings = viewModel.configDataManager.getSettings();
                PayAtTableSettings payAtTable = settings != null ? settings.getPayAtTableSettings() : null;
                // The settings name only the table; without them a bill is found either way.
                return payAtTable != null && payAtTable.orderLocation() != null ? PayMode.TABLE : PayMode.BOTH;
            }
        }
    }
}
