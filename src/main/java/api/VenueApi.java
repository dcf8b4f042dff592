package api;

import com.dorvono.peppersdk.model.settings.TenantSettings;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The tenant settings that apply at one venue. */
public interface VenueApi {

    @GET("tenants/{tenantId}/settings")
    Single<TenantSettings> getDetails(@Query("locationId") String locationId, @Path("tenantId") String tenantId);
}
