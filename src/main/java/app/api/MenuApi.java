package app.api;

import com.dorvono.peppersdk.model.menu.MenuV4;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend's menu endpoint: a location's menu for one order scenario, date and time slot. */
public interface MenuApi {

    /** date (yyyy-MM-dd'T'HH:mm:ss.SSSZ) and timeSlotId may be null; ResponseUnwrapper takes the body out. */
    @GET("tenants/{tenantId}/menu")
    Single<Response<MenuV4>> getMenu(@Path("tenantId") String tenantId, @Query("locationId") String locationId,
            @Query("scenario") String scenario, @Query("date") String date, @Query("timeSlotId") String timeSlotId);
}
