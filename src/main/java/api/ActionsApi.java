package api;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend's user endpoints used by the account, awards, cards and check-in screens. */
public interface ActionsApi {

    /** Deletes the user; the flags say whether personal data and account data go too. */
    @DELETE("users/{userId}")
    Completable deleteUser(@Path("userId") String userId, @Query("deletePersonalData") Boolean deletePersonalData,
            @Query("deleteAccountData") Boolean deleteAccountData);

    /** The awards of a user, or the tenant's awards when no user id is given. */
    @GET("awards")
    Single<com.dorvono.peppersdk.model.common.ItemsListResponse<com.dorvono.peppersdk.model.awards.Award>> getAwards(@Query("userId") String userId);

    /** The user's saved payment cards. */
    @GET("users/{userId}/cards")
    Single<Object> getCards(@Path("userId") String userId);

    /** The user's current check-in. */
    @GET("users/{userId}/checkins/current")
    Single<Object> getCheckIn(@Path("userId") String userId);
}
