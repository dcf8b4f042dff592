package app.api;

import com.dorvono.peppersdk.model.stamps.CreateStampNonceResponse;

import io.reactivex.Single;
import retrofit2.http.POST;

/** Nonces that sign the QR code a venue scans to stamp the user's card. */
public interface StampsApi {

    @POST("stamps/nonce")
    Single<CreateStampNonceResponse> createStampNonce();
}
