package api;

import com.dorvono.peppersdk.model.cards.CardSetupResponse;
import com.dorvono.peppersdk.model.cards.ClientToken;
import com.dorvono.peppersdk.model.cards.PaymentClientTokenRequest;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** Payment provider set-up calls. */
public interface PaymentApi {

    /** A client token for the provider named in the request, e.g. "BRAINTREE". */
    @POST("payments/client-token")
    Single<ClientToken> getClientToken(@Body PaymentClientTokenRequest request);

    /** Starts saving a card: the provider's set-up (Stripe's set-up intent client secret). */
    @POST("payments/card-setup")
    Single<CardSetupResponse> getSetupIntent();
}
