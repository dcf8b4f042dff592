/*
 * Holds one history entry as Gson reads it from JSON and, being Serializable, can go whole through
 * Java serialization along with its DisplayMetadata. The fields are set only by deserialization
 * and are read back unchanged through the getters.
 */
package com.dorvono.peppersdk.model.events;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * An entry of the user's history (a purchase, a top-up, a credit...): what happened, where, when
 * and for how much.
 */
public class Action implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("tenantId")
    private String tenantId;

    @SerializedName("locationId")
    private String locationId;

    /**
     * Read by constant name; Gson leaves it null when the name matches no ActionType constant, so
     * code switching on it has to allow for null.
     */
    @SerializedName("type")
    private ActionType type;

    @SerializedName("date")
    private Date date;

    /**
     * value and amount are primitives, so a missing key reads as 0.0 and cannot be told apart from
     * a real zero.
     */
    @SerializedName("value")
    private double value;

    @SerializedName("amount")
    private double amount;

    @SerializedName("unit")
    private String unit;

    @SerializedName("currency")
    private String currency;

    @SerializedName("label")
    private String label;

    @SerializedName("displayMetadata")
    private DisplayMetadata displayMetadata;

    /**
     * Gson fills these untyped maps with String, Boolean, Double, list or nested map values; any
     * JSON number, even a whole one such as 3, arrives as 3.0.
     */
    @SerializedName("properties")
    private Map<String, Object> properties;

    @SerializedName("metadata")
    private Map<String, Object> metadata;

    public final String getId() {
        return id;
    }

    public final String getTenantId() {
        return tenantId;
    }

    public final String getLocationId() {
        return locationId;
    }

    public final ActionType getType() {
        return type;
    }

    public final Date getDate() {
        return date;
    }

    public final double getValue() {
        return value;
    }

    public final double getAmount() {
        return amount;
    }

    public final String getUnit() {
        return unit;
    }

    public final String getCurrency() {
        return currency;
    }

    public final String getLabel() {
        return label;
    }

    public final DisplayMetadata getDisplayMetadata() {
        return displayMetadata;
    }

    public final Map<String, Object> getProperties() {
        return properties;
    }

    public final Map<String, Object> getMetadata() {
        return metadata;
    }

    /**
     * How the payment of the action is shown.
     */
    public static class DisplayMetadata implements Serializable {
        @SerializedName("cardType")
        private String cardType;

        @SerializedName("cardNumber")
        private String cardNumber;

        /**
         * Boxed, unlike value and amount, so null marks an entry that came with no VAT, apart from
         * a VAT of zero.
         */
        @SerializedName("vat")
        private Double vat;

        @SerializedName("description")
        private String description;

        public final String getCardType() {
            return cardType;
        }

        public final String getCardNumber() {
            return cardNumber;
        }

        public final Double getVat() {
            return vat;
        }

        public final String getDescription() {
            return description;
        }
    }
}
