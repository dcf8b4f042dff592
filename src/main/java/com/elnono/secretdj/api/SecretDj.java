package com.elnono.secretdj.api;

import android.os.Bundle;

import com.elnono.secretdj.api.model.playhistory.PlayHistoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The Secret DJ service for a signed-in user, made from the bundle the account manager hands out
 * (its address and the user's screen name).
 */
public final class SecretDj {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_SCREEN_NAME = "screenName";

    public final String url;
    public final String screenName;
    private final PlayHistoryApi api;

    public SecretDj(Bundle bundle) {
        this.url = bundle.getString(EXTRA_URL);
        this.screenName = bundle.getString(EXTRA_SCREEN_NAME);
        this.api = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PlayHistoryApi.class);
    }

    /** The bundle a SecretDj is made from: the service address and the user's screen name. */
    public static Bundle toBundle(SecretDjCredentials credentials) {
        Bundle bundle = new Bundle(2);
        bundle.putString(EXTRA_URL, credentials.getUrl());
        bundle.putString(EXTRA_SCREEN_NAME, credentials.getScreenName());
        return bundle;
    }

    /** Fetches one page of the venue's play history; the callback gets the answer or the failure. */
    public final void getVenuePlayHistory(String venueId, int page, Callback<PlayHistoryResponse> callback) {
        api.getVenuePlayHistory(venueId, page).enqueue(callback);
    }

    /** The service's play-history endpoint. */
    interface PlayHistoryApi {
        @GET("venues/{venueId}/playhistory")
        Call<PlayHistoryResponse> getVenuePlayHistory(@Path("venueId") String venueId, @Query("page") int page);
    }
}
