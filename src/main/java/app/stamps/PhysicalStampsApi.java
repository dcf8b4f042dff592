package app.stamps;

import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The backend's physical stamp endpoint: the stamps read from the card, signed with the stamp nonce. */
public interface PhysicalStampsApi {

    /**
     * Applies the stamps to the award: mode "EARN" collects them, "BURN" spends them. The body holds
     * the mode and the verification token; the answer is the award as it now stands.
     */
    @POST("awards/{awardId}/stamps")
    Single<ApplyStampCardEffectResponse> applyStamps(@Path("awardId") String awardId, @Body Map<String, String> body);
}
