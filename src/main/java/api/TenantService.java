package api;

import com.dorvono.peppersdk.model.settings.TenantSettings;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The backend's tenant endpoint. */
public interface TenantService {

    /** The tenant's current settings. */
    @GET("tenants/{tenantId}")
    Single<TenantSettings> getTenant(@Path("tenantId") String tenantId);

    /** The tenant's texts, by the name of the app's string they replace. */
    @GET("tenants/{tenantId}/localization")
    Single<Map<String, String>> getLocalization(@Path("tenantId") String tenantId);
}
