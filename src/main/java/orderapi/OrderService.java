package orderapi;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.JoinOrderRequest;

import io.reactivex.Single;
import payment.PaymentInfo;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Joining an order from the order-start dialog. */
public interface OrderService {

    /** The nonce identifies the join across retries. */
    @POST("orders/join")
    Single<OperationResult> joinOrder(@Header("x-pepper-req-nonce") PaymentInfo nonce, @Body JoinOrderRequest request);
}
