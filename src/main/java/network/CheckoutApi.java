package network;

import com.dorvono.peppersdk.model.checkin.CheckOutRequest;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The backend's check-out endpoint, used by the home screen's check-out flow. */
public interface CheckoutApi {

    /** Checks the user out of the check-in with this id. */
    @POST("checkins/{checkInId}/checkout")
    Completable checkOut(@Path("checkInId") String checkInId, @Body CheckOutRequest request);
}
