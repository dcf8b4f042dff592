package api;

import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.referal.ClaimReferalResponse;
import com.dorvono.peppersdk.model.users.AddCredentialRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDefaultTipRequest;
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserCredential;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.dorvono.peppersdk.model.users.UserResendActivationRequest;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** The backend's user calls, as PepperRepository makes them. */
public interface UserApi {

    /** Adds a credential (an email or a mobile number) to the signed-in user; answers the new credential, which its verification names by id. */
    @POST("users/credentials")
    Single<UserCredential> addCredential(@Body AddCredentialRequest request);

    @GET("users/{id}")
    Single<User> getUser(@Path("id") String userId);

    @POST("users/activation")
    Completable resendActivation(@Body UserResendActivationRequest request);

    @PUT("users/{id}/tip")
    Single<OperationResult> updateDefaultTip(@Path("id") String userId, @Body UpdateUserDefaultTipRequest request);

    /** The user and a session token for a session key. */
    @GET("sessions/{key}")
    Single<UserLoginResponse> getSession(@Path("key") String key);

    @PATCH("users/{id}")
    Single<OperationResult> updateUserDetails(@Path("id") String userId, @Body UpdateUserDetailsRequest request);

    /** Replaces the user's avatar with the image (a PNG); answers the updated user. */
    @PUT("users/{id}/avatar")
    Single<User> uploadAvatar(@Path("id") String userId, @Body RequestBody image);

    /** Claims a referral code for the signed-in user. */
    @POST("users/{id}/referrals/{code}")
    Single<ClaimReferalResponse> claimReferral(@Path("id") String userId, @Path("code") String code);

    /** Tops the user's balance up by the body's amount, paid with its saved payment method. */
    @POST("users/{id}/balance/topups")
    Completable topUpBalance(@Path("id") String userId, @Body Map<String, Object> body);

    /** Registers a new user from the sign-up body; the account then waits for activation. */
    @POST("users")
    Single<UserRegistrationResponse> register(@Body Map<String, Object> body);
}
