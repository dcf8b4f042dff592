package api;

import com.dorvono.peppersdk.model.users.User;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** Confirms a verification code the backend sent to the user. */
public interface VerificationApi {

    @POST("verifications/{code}")
    Single<User> verify(@Path("code") String code, @Body Object body);
}
