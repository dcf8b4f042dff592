package api;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.timeslot.TimeSlotModel;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A venue's time slots for an order type, from a moment on (ISO date with milliseconds and zone
 * offset). No source in the tree gives this request's path; it was named here, after LocationApi's
 * locations/{id}.
 */
public interface TimeSlotsApi {

    /** The request in the argument order its callers use; Retrofit takes the path before the queries. */
    default Single<ItemsListResponse<TimeSlotModel>> getTimeSlots(Object orderType, String locationId, String from) {
        return timeSlots(locationId, orderType, from);
    }

    @GET("locations/{locationId}/timeslots")
    Single<ItemsListResponse<TimeSlotModel>> timeSlots(@Path("locationId") String locationId, @Query("orderType") Object orderType, @Query("from") String from);
}
