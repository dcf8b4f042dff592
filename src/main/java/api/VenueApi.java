package api;

import com.dorvono.peppersdk.model.settings.TenantSettings;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The tenant settings that apply at one venue. */
public interface VenueApi {

    @GET("tenants/{tenantId}/settings")
    Single<TenantSettings> getSettings(@Path("tenantId") String tenantId, @Query("locationId") String locationId);

    /** getSettings with the venue first, as the repository calls it (Retrofit wants the path first). */
    default Single<TenantSettings> getDetails(String locationId, String tenantId) {
        return getSettings(tenantId, locationId);
    }
}
