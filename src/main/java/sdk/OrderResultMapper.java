package sdk;

import app.pepper.support.PepperRepository;
import app.pepper.support.ResultHandler;
import com.dorvono.peppersdk.model.order.OrderType;
import kotlin.jvm.functions.Function1;

/**
 * Stores the order an order request answers with in the repository, as the current order
 * ({@link ResultHandler}'s order branch); the scenario it was placed under is kept as given.
 */
public final class OrderResultMapper implements Function1<Object, Object> {
    public final OrderType scenario;
    public final ResultHandler handler;

    public OrderResultMapper(OrderType scenario, PepperRepository repository) {
        this.scenario = scenario;
        this.handler = new ResultHandler(repository, 13);
    }

    @Override
    public Object invoke(Object order) {
        return handler.invoke(order);
    }
}
