package preorder;

import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase.JourneyError;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The error callback of a basket change (kind 0: an added item, 1: a changed quantity) whose
 * order refresh failed: the basket goes back to the lines it had before the change, and the
 * failure goes to the journey's errors, as a GeneralError unless it is a journey error already.
 */
public final class RefreshInSlotsLambda implements Function1<Throwable, Unit> {
    public final PreOrderUseCase useCase;
    public final List<OrderV4Item> previousItems;
    public final int kind;

    public RefreshInSlotsLambda(PreOrderUseCase useCase, List previousItems, int kind) {
        this.useCase = useCase;
        this.previousItems = previousItems;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable error) {
        useCase.basketStore.restore(previousItems);
        useCase.journeyErrors.onNext(error instanceof JourneyError ? error : new JourneyError.GeneralError(error.getMessage(), error));
        return Unit.INSTANCE;
    }
}
