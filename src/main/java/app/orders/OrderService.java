package app.orders;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.UpdateOrderRequest;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

/** Changes to an order, such as closing the tab. */
public interface OrderService {
    @PATCH("orders/{id}")
    Single<OperationResult> updateOrder(@Path("id") String orderId, @Body UpdateOrderRequest request);
}
