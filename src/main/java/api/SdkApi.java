package api;

import com.dorvono.peppersdk.model.vouchers.RedeemVoucherRequest;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The vouchers endpoint of the backend. */
public interface SdkApi {

    /** Redeems the voucher code in the request for the signed-in user. */
    @POST("vouchers/redeem")
    Single<Object> redeemVoucher(@Body RedeemVoucherRequest request);
}
