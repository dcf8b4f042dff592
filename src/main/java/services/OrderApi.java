package services;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.CreateOrderOC2Request;

import io.reactivex.Single;
import payment.PaymentInfo;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Placing a pre-order: a long-running operation whose result is the created order. */
public interface OrderApi {

    /** Creates and pays the order; the nonce identifies the payment across retries. */
    @POST("orders")
    Single<OrderV4> createOrder(@Header("x-pepper-req-nonce") PaymentInfo nonce, @Body CreateOrderOC2Request request);
}
