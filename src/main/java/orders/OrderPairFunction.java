package orders;

import com.dorvono.peppersdk.model.order.OrderV4;

import api.OrderApi;
import app.network.ApiClient;
import app.view.Optional;
import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import transformers.ApiTransformers;

/**
 * Kind 19: on each polling tick, reads the tracked pre-order and order-to-table order again from
 * the backend and gives them as a Pair (a slot that was null stays null).
 */
public final class OrderPairFunction implements Function1<Object, Object> {
    public final OrderV4 order;
    public final int kind;
    public final OrderV4 ott;

    public OrderPairFunction(OrderV4 order, int kind, OrderV4 ott) {
        this.order = order;
        this.kind = kind;
        this.ott = ott;
    }

    @Override
    public Object invoke(Object tick) {
        if (kind != 19) {
            throw new IllegalArgumentException("OrderPairFunction kind " + kind);
        }
        return Single.zip(reload(order), reload(ott),
                (first, second) -> new Pair(((Optional) first).value, ((Optional) second).value));
    }

    private static Single reload(OrderV4 tracked) {
        if (tracked == null) {
            return Single.just(new Optional(null));
        }
        ApiClient.checkInitialised();
        OrderApi api = (OrderApi) ApiClient.instance.getService(OrderApi.class);
        return api.getOrder(tracked.getId(), null, null).compose(ApiTransformers.RESPONSE).map(Optional::new);
    }
}
