package app.order;

import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import preorder.RefreshInSlotsLambda;

/**
 * A failed basket change: the basket goes back to the snapshot taken before it and the error goes
 * to the journey errors (preorder.RefreshInSlotsLambda does both).
 */
public final class BasketRestoreLambda implements Function1<Throwable, Unit> {
    public final RefreshInSlotsLambda restore;

    public BasketRestoreLambda(PreOrderUseCase useCase, List previousItems, int kind) {
        this.restore = new RefreshInSlotsLambda(useCase, previousItems, kind);
    }

    @Override
    public final Unit invoke(Throwable error) {
        return restore.invoke(error);
    }
}
