package app.tabs.start;

import app.checkout2.MultiClickListener;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.elnono.tenants.tenantname.features.tabs.start_tab.GenericStartTabErrorHandler;
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenTabFailureHandler;
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenTabGenericFailureHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The start-tab screen's answers to its requests, by kind: 0 the locations loaded (the repository
 * keeps them; nothing to show), 1 loading them failed, 2 a tab joined and 3 a tab opened (the
 * tab's bill opens), 4 opening a tab failed (a PepperError carries its message, any other
 * failure gets the generic text).
 */
public final class ValueAdjustment implements Function1<Object, Unit> {
    public final StartTabViewModel viewModel;
    public final int kind;

    public ValueAdjustment(StartTabViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        StartTabViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                break;
            case 1:
                viewModel.runOnView(new GenericStartTabErrorHandler(viewModel, (Throwable) value));
                break;
            case 2:
            case 3: {
                // The joined or opened tab is the order its bill screen shows.
                String orderId = value instanceof OrderV4 ? ((OrderV4) value).getId() : null;
                viewModel.runOnView(view -> {
                    new MultiClickListener(view, 29, orderId).onClick(null);
                    return Unit.INSTANCE;
                });
                break;
            }
            default: {
                Throwable error = (Throwable) value;
                if (error instanceof PepperError) {
                    viewModel.runOnView(new OpenTabFailureHandler(viewModel, error));
                } else {
                    viewModel.runOnView(new OpenTabGenericFailureHandler(viewModel));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
