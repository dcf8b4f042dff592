package api;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Reads of the user's orders. A null query value is left out of the request. */
public interface OrderApi {

    @GET("orders/{id}")
    Single<OrderV4> getOrder(@Path("id") String orderId, @Query("include") String include, @Query("fields") String fields);

    /** statuses is a comma-separated list of OrderStatus values. */
    @GET("orders")
    Single<ItemsListResponse<OrderV4>> getOrders(@Query("active") Boolean active, @Query("statuses") String statuses,
            @Query("filter") String filter, @Query("limit") Integer limit);
}
