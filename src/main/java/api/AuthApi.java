package api;

import com.dorvono.peppersdk.model.users.UserLoginResponse;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The backend's sign-in calls. */
public interface AuthApi {

    /** Signs in with a credential and password; instanceId names this app install's session. */
    @POST("users/login")
    Single<UserLoginResponse> login(@Body Map<String, String> body, @Header("Instance-Id") String instanceId);

    /** Signs the user out; the push token, when sent, stops notifications to this device. */
    @POST("users/{id}/logout")
    Completable logout(@Path("id") String userId, @Query("pushToken") String pushToken);
}
