package api;

import com.google.gson.JsonElement;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend's endpoint for one home-screen module, filled for the user's current check-in. */
public interface ActionMapping {

    /** The module as the server renders it; the check-in id is null when the user is not checked in. */
    @GET("tenants/{tenantId}/modules/{moduleId}")
    Single<JsonElement> performAction(@Path("moduleId") String moduleId, @Path("tenantId") String tenantId,
            @Query("checkInId") String checkInId);
}
