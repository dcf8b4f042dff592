package app.api;

import com.dorvono.peppersdk.model.view.Screens;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The backend's endpoints for the tenant's home-screen layouts. */
public interface LayoutApi {

    /** One layout by its id (the debug menu can choose one). */
    @GET("tenants/{tenantId}/layouts/{layoutId}")
    Single<Screens> getLayout(@Path("layoutId") String layoutId, @Path("tenantId") String tenantId);

    /** The layout the tenant has made active. */
    @GET("tenants/{tenantId}/activeLayout")
    Single<Screens> getActiveLayout(@Path("tenantId") String tenantId);
}
