package app.api;

import com.dorvono.peppersdk.model.cards.ToggleAutoTopupRequest;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** Settings of one of the signed-in user's saved cards. */
public interface CardsApi {

    /** Turns the card's automatic balance top-up on or off (with its threshold and amount). */
    @PUT("users/payment-methods/{id}/auto-top-up")
    Completable toggleAutoTopUp(@Path("id") String cardId, @Body ToggleAutoTopupRequest request);
}
