package api;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.AddItemsToOrderRequestBody;
import com.dorvono.peppersdk.model.order.OrderV4;

import io.reactivex.Single;
import payment.PaymentInfo;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Reads of the user's orders, and adding items to an open one. A null query value is left out of the request. */
public interface OrderApi {

    @GET("orders/{id}")
    Single<OrderV4> getOrder(@Path("id") String orderId, @Query("include") String include, @Query("fields") String fields);

    /** statuses is a comma-separated list of OrderStatus values. */
    @GET("orders")
    Single<ItemsListResponse<OrderV4>> getOrders(@Query("active") Boolean active, @Query("statuses") String statuses,
            @Query("filter") String filter, @Query("limit") Integer limit);

    /** Adds items (with a note) to the open order; the nonce identifies the request across retries. */
    @POST("orders/{id}/items")
    Single<OperationResult> addItems(@Path("id") String orderId, @Header("x-pepper-req-nonce") PaymentInfo nonce,
            @Body AddItemsToOrderRequestBody body);
}
