package api;

import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectRequest;
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** The backend's stamp card calls. */
public interface StampCardApi {

    /**
     * Applies an effect to an award's stamp card: "REWARD" adds stamps, "REDEEM" spends a full
     * card. The answer carries the award as it now stands.
     */
    @POST("stampcards/effects")
    Single<ApplyStampCardEffectResponse> applyEffect(@Body ApplyStampCardEffectRequest request);
}
