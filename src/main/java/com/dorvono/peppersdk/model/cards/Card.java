package com.dorvono.peppersdk.model.cards;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import cards.CardBrand;

/**
 * A payment method saved for the user: a card (type "CARD") or a PayPal account (type "PAYPAL").
 */
public class Card implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("type")
    private String type;

    @SerializedName("token")
    private String token;

    @SerializedName("brand")
    private CardBrand brand;

    @SerializedName("lastFour")
    private String lastFour;

    @SerializedName("displayName")
    private String displayName;

    @SerializedName("expired")
    private boolean expired;

    @SerializedName("autoTopUp")
    private AutoTopUp autoTopUp;

    public final String getId() {
        return id;
    }

    public final String getCardId() {
        return cardId;
    }

    public final String getType() {
        return type;
    }

    public final String getToken() {
        return token;
    }

    /**
     * The card's network; null for a PayPal account or when the server sends none.
     */
    public final CardBrand getBrand() {
        return brand;
    }

    public final String getLastFour() {
        return lastFour;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final boolean isExpired() {
        return expired;
    }

    public final AutoTopUp getAutoTopUp() {
        return autoTopUp;
    }
}
