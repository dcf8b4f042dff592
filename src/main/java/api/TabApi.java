package api;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.JoinOrderRequest;
import com.dorvono.peppersdk.model.order.OpenTabRequest;
import com.dorvono.peppersdk.utils.NonceHeaderProvider;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Opening a tab at a location, and joining one by its pin. */
public interface TabApi {

    /** The nonce identifies the join across retries. */
    @POST("orders/join")
    Single<OperationResult> joinOrder(@Header("x-pepper-req-nonce") NonceHeaderProvider nonce, @Body JoinOrderRequest request);

    @POST("orders/tabs")
    Single<OperationResult> openTab(@Body OpenTabRequest request);
}
