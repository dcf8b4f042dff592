package app.api;

import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.users.UserPasswordResetRequest;
import com.dorvono.peppersdk.model.users.UserResetTokenRequest;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend's endpoints for the user's history, loyalty account and password resets. */
public interface ActionsApi {

    /** Creates the user's account with the tenant's external loyalty scheme. */
    @POST("users/{userId}/loyalty/external")
    Single<Object> createExternalLoyaltyAccount(@Path("userId") String userId);

    /** One page of the user's history, of the given comma-separated event types. */
    @GET("users/{userId}/actions")
    Single<com.dorvono.peppersdk.model.common.PagedItemsListResponse<com.dorvono.peppersdk.model.events.Action>> getActionsSummary(@Path("userId") String userId, @Query("types") String types,
            @Query("summary") boolean summary, @Query("pageToken") String pageToken, @Query("limit") int limit);

    /**
     * Sends a password reset code to the credential in the request; instanceId names this app
     * install's session, as at sign-in.
     */
    @POST("users/resetToken")
    Completable requestResetToken(@Header("Instance-Id") String instanceId, @Body UserResetTokenRequest request);

    /** Sets a new password with the reset code that was sent, and signs the user in with it. */
    @POST("users/resetPassword")
    Single<UserLoginResponse> resetPassword(@Header("Instance-Id") String instanceId, @Body UserPasswordResetRequest request);
}
