package api;

import com.dorvono.peppersdk.model.order.GiftCardDataResponse;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The gift card lookup. */
public interface GiftCardApi {

    /** The card with its balance; the region and the location say where it is to be spent. */
    @GET("giftcards/{giftcardNum}")
    Single<GiftCardDataResponse> getGiftCard(@Path("giftcardNum") String giftCardNumber,
            @Query("regionCode") String regionCode, @Query("locationId") String locationId);
}
