/*
 * Describes one payment in an order request: a type string, an amount, optional item ids or split
 * count, an optional wallet map and provider, and a nested auth block. Instances come only from
 * static factories, since the constructor is private. Three factories fix the type to
 * "CARD_ON_FILE", "GOOGLEPAY" or "GIFT_CARD". The remaining factories delegate to cardOnFile or
 * googlePay.
 */
package com.dorvono.peppersdk.model.order;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import json.JsonFieldName;


public class OrderPaymentBlock {

    /**
     * Authorization data serialized under "auth": a nonce, a ThreeDSData value and a gift card
     * number, any of which may be null.
     */
    public static class PaymentAuthBlock {
        @JsonFieldName("nonce")
        private final String nonce;

        @JsonFieldName("threeDSecureData")
        private final ThreeDSData threeDSData;

        @JsonFieldName("giftCardNumber")
        private final String giftCardCode;

        private PaymentAuthBlock(String nonce, ThreeDSData threeDSData, String giftCardCode) {
            this.nonce = nonce;
            this.threeDSData = threeDSData;
            this.giftCardCode = giftCardCode;
        }
    }

    @JsonFieldName("type")
    private final String type;

    @JsonFieldName("amount")
    private final Double amount;

    @JsonFieldName("auth")
    private final PaymentAuthBlock auth;

    @JsonFieldName("itemIds")
    private final List<Integer> itemIds;

    @JsonFieldName("splits")
    private final Integer splitCount;

    @JsonFieldName("wallet")
    private final Map<String, Object> wallet;

    @JsonFieldName("provider")
    private final String provider;

    /**
     * Takes both a raw nonce and ThreeDSData pair and a prebuilt auth block; a non-null prebuilt
     * block wins and the raw pair is ignored.
     */
    private OrderPaymentBlock (String type, Double amount, List<Integer> itemIds, Integer splitCount,
                               String nonce, Map<String, Object> wallet, ThreeDSData threeDSData,
                               String provider, PaymentAuthBlock auth) {
        this.type = type;
        this.amount = amount;
        if (auth != null) {
            this.auth = auth;
        } else {
            // With neither a nonce nor ThreeDSData the auth field stays null, so no auth object is
            // built. Either one alone still builds a block whose gift card number is null.
            if (nonce == null && threeDSData == null) {
                this.auth = null;
            } else {
                this.auth = new PaymentAuthBlock(nonce, threeDSData, null);
            }
        }
        this.itemIds = itemIds;
        this.splitCount = splitCount;
        this.wallet = wallet;
        this.provider = provider;
    }

    /**
     * The primitive amount is boxed, so card payments always carry an amount; wallet and provider
     * stay null.
     */
    public static OrderPaymentBlock cardOnFile(double amount, ArrayList itemIds, Integer splitCount,
                                               String nonce, ThreeDSData threeDSData) {
        return new OrderPaymentBlock("CARD_ON_FILE", amount, itemIds, splitCount, nonce, null, threeDSData, null, null);
    }

    /**
     * Same as cardOnFile except that the type is "GOOGLEPAY" and the wallet map is passed through.
     */
    public static OrderPaymentBlock googlePay(double amount, ArrayList itemIds, Integer splitCount, String nonce,
                                              Map wallet, ThreeDSData threeDSData) {
        return new OrderPaymentBlock("GOOGLEPAY", amount, itemIds, splitCount, nonce, wallet, threeDSData, null, null);
    }

    /**
     * Gift card payments leave out item ids, split count and wallet. They pass a prebuilt auth
     * block holding only the gift card number, which the constructor keeps as is. The amount is
     * boxed and may be null.
     */
    public static OrderPaymentBlock giftCard(Double amount, String provider, String giftCardCode) {
        return new OrderPaymentBlock("GIFT_CARD", amount, null, null, null, null, null,
                provider, new PaymentAuthBlock(null, null, giftCardCode));
    }

    /** cardOnFile, under the name the bill flow calls it by. */
    public static OrderPaymentBlock create(double amount, ArrayList itemIds, Integer splitCount, String nonce,
                                           ThreeDSData threeDSData) {
        return cardOnFile(amount, itemIds, splitCount, nonce, threeDSData);
    }

    /** cardOnFile, under the name the pre-order flow calls it by. */
    public static OrderPaymentBlock ofCard(double amount, ArrayList itemIds, Integer splitCount, String nonce,
                                           ThreeDSData threeDSData) {
        return cardOnFile(amount, itemIds, splitCount, nonce, threeDSData);
    }

    /** googlePay, under the name the bill flow calls it by. */
    public static OrderPaymentBlock createWithGooglePay(double amount, ArrayList itemIds, Integer splitCount,
                                                        String nonce, Map wallet, ThreeDSData threeDSData) {
        return googlePay(amount, itemIds, splitCount, nonce, wallet, threeDSData);
    }

    /** googlePay, under the name the pre-order flow calls it by. */
    public static OrderPaymentBlock ofGooglePay(double amount, ArrayList itemIds, Integer splitCount,
                                                String nonce, Map wallet, ThreeDSData threeDSData) {
        return googlePay(amount, itemIds, splitCount, nonce, wallet, threeDSData);
    }

}
