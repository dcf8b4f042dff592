/*
 * Immutable holder for a gift card number and its balance, read from the JSON keys "giftcardNum"
 * and "balance" and exposed through two getters.
 */
package com.dorvono.peppersdk.model.order;
import json.JsonFieldName;


public class GiftCardDataResponse {

    @JsonFieldName("giftcardNum")
    private final String giftCardNumber;

    @JsonFieldName("balance")
    private final double balance;

    public GiftCardDataResponse(String giftCardNumber, double balance) {
        this.giftCardNumber = giftCardNumber;
        this.balance = balance;
    }

    public final double getBalance() {
        return balance;
    }

    public final String getGiftCardNumber() {
        return giftCardNumber;
    }

}
