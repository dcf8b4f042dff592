package app.pepper.api;

import com.dorvono.peppersdk.model.order.GetOrderCheckoutInfo;
import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The checkout figures of an open order, as the bill's tab state asks for them. */
public interface OrderApi {

    /**
     * The order as it would stand for this checkout: the awards to apply, the number of equal
     * splits and the claimed item ids (each may be null) change the totals the answer carries.
     */
    @POST("orders/{id}/checkout")
    Single<OrderV4> getCheckoutInfo(@Path("id") String orderId, @Body GetOrderCheckoutInfo body);
}
