package api;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.ClaimItemsRequest;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.PayForOrderRequest;

import io.reactivex.Single;
import payment.PaymentInfo;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The bill's requests: paying for an order, claiming its items, cancelling it; and the two calls
 * on a long-running operation by its key (ApiClient.fetchPrimary/fetchSecondary, picked by
 * ApiFunction's kind): reading its state, and cancelling it once its caller stops waiting.
 */
public interface ApiService {

    /** Pays (part of) the order; the nonce identifies the payment across retries. */
    @POST("orders/{id}/payments")
    Single<OperationResult> payForOrder(@Header("x-pepper-req-nonce") PaymentInfo nonce, @Path("id") String orderId,
                                        @Body PayForOrderRequest request);

    /** Claims the items with these ids for the user, for a split by item; answers the updated order. */
    @POST("orders/{id}/claims")
    Single<OrderV4> claimItems(@Path("id") String orderId, @Body ClaimItemsRequest request);

    @POST("orders/{id}/cancel")
    Single<OperationResult> cancelOrder(@Path("id") String orderId);

    /** The operation's current state (ApiClient.fetchPrimary). */
    @GET("operations/{key}")
    Single<OperationResult> requestPrimary(@Path("key") String key);

    /** Cancels the operation (ApiClient.fetchSecondary). */
    @POST("operations/{key}/cancel")
    Single<OperationResult> requestSecondary(@Path("key") String key);
}
