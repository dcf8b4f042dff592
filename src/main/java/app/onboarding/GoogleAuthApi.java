package app.onboarding;

import com.dorvono.peppersdk.model.users.UserLoginResponse;

import io.reactivex.Single;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The backend's Google sign-in: the Google ID token takes the place of a credential and password. */
public interface GoogleAuthApi {

    /** The body holds "googleIdToken"; instanceId names this app install's session. */
    @POST("users/login")
    Single<UserLoginResponse> loginWithGoogle(@Body Map<String, String> body, @Header("Instance-Id") String instanceId);
}
