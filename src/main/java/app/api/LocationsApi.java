package app.api;

import com.dorvono.peppersdk.model.common.ItemsListResponse;
import com.dorvono.peppersdk.model.locations.LocationsTagGroupApiModel;

import io.reactivex.Single;
import retrofit2.http.GET;

/** The tag groups the venue list can be filtered by (the locations screen's filter dialog). */
public interface LocationsApi {

    @GET("locations/tags")
    Single<ItemsListResponse<LocationsTagGroupApiModel>> getTagGroups();
}
