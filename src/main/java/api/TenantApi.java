/*
 * Declares the Retrofit GET request that reads one tenant's settings by its id.
 */
package api;

import com.dorvono.peppersdk.model.settings.TenantSettings;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The tenant-wide settings. */
public interface TenantApi {

    /**
     * Same path as VenueApi.getSettings, but with no locationId query.
     */
    @GET("tenants/{tenantId}/settings")
    Single<TenantSettings> getTenantSettings(@Path("tenantId") String tenantId);
}
