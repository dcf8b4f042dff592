package app.api;

import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserActivateRequest;
import com.dorvono.peppersdk.model.users.UserActivateResponse;

import com.dorvono.peppersdk.model.users.VerifyAdditionalRequestBody;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The backend's user endpoints. */
public interface UsersApi {

    /** Activates an account with the code sent to its credential; answers the user and a token. */
    @POST("users/activate")
    Single<UserActivateResponse> activate(@Body UserActivateRequest request);

    @PATCH("users/{userId}")
    Single<User> updateUserDetails(@Path("userId") String userId, @Body UpdateUserDetailsRequest request);

    /** Verifies an added credential with the code sent to it. */
    @POST("users/credentials/{credentialId}/verify")
    Completable verifyAdditional(@Path("credentialId") String credentialId, @Body VerifyAdditionalRequestBody request);
}
