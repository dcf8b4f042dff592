package api;

import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The awards endpoint of the backend used to redeem an award. */
public interface AwardService {

    /**
     * Redeems the award the session's current award card holds; the optional award id and body
     * narrow it down. Answers with the award as it stands afterwards.
     */
    @POST("awards/redeem")
    Single<ApplyStampCardEffectResponse> redeem(@Query("awardId") String awardId, @Body Object body);
}
