package api;

import com.dorvono.peppersdk.model.order.OrderCalculationRequest;
import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Order totals: what an order of the basket's items would cost at a location, before it is placed. */
public interface OrderService {

    @POST("orders/calculate")
    Single<OrderV4> calculateTotals(@Query("userId") String userId, @Query("locationId") String locationId,
            @Body OrderCalculationRequest request);
}
