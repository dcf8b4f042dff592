package api;

import com.dorvono.peppersdk.model.common.PagedItemsListResponse;
import com.dorvono.peppersdk.model.locations.Location;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/** Venue (location) reads. */
public interface LocationApi {

    @GET("locations/{id}")
    Single<Location> getLocation(@Path("id") String locationId);

    /**
     * Query keys: limit, startKey, search, lat, long, services, tags, favourites. The answer is
     * one page, as the listing's readers take it.
     */
    @GET("locations")
    Single<PagedItemsListResponse<Location>> listLocations(@QueryMap Map<String, String> query);
}
