package network;

import com.dorvono.peppersdk.model.checkin.CheckIn;
import com.dorvono.peppersdk.model.checkin.CheckInRequest;
import com.dorvono.peppersdk.model.checkin.CheckOutRequest;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The backend's check-in and check-out endpoints, used by the check-in controller and the home screen's check-out flow. */
public interface CheckoutApi {

    /** Checks the user in at a location; answers the new check-in. */
    @POST("checkins")
    Single<CheckIn> checkIn(@Body CheckInRequest request);

    /** Checks the user out of the check-in with this id. */
    @POST("checkins/{checkInId}/checkout")
    Completable checkOut(@Path("checkInId") String checkInId, @Body CheckOutRequest request);
}
