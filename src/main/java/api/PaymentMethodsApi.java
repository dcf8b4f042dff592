package api;

import cardmodels.PaymentCard;

import com.dorvono.peppersdk.model.cards.Card;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The signed-in user's saved payment methods. */
public interface PaymentMethodsApi {

    /** Saves a card just obtained from the payment provider; the answer is the saved card. */
    @POST("users/payment-methods")
    Single<Card> addPaymentMethod(@Body PaymentCard card);

    @DELETE("users/payment-methods/{id}")
    Completable deletePaymentMethod(@Path("id") String paymentMethodId);
}
