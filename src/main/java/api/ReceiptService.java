package api;

import com.dorvono.peppersdk.model.api.ResendReceiptRequest;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The backend's receipt endpoint. */
public interface ReceiptService {

    /** Sends the receipt of an action again, to the address in the request. */
    @POST("receipts/resend")
    Completable resendReceipt(@Body ResendReceiptRequest request);
}
