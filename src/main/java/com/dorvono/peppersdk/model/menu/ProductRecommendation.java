/*
 * Holds one recommendation as Gson reads it from menu JSON, each field filled from the key its
 * annotation names. Nothing in the class sets a field afterwards, so the getters return exactly
 * what was read.
 */
package com.dorvono.peppersdk.model.menu;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A product the menu recommends with another one; its type is how it is offered.
 */
public class ProductRecommendation implements Serializable {
    @SerializedName("id")
    private String id;

    /**
     * A plain number kept as sent; the class gives it no further meaning.
     */
    @SerializedName("type")
    private int type;

    /**
     * Reads as zero when the key is absent, as an int field defaults.
     */
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String message;

    @SerializedName("imageUrl")
    private String imageUrl;

    public final String getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    public final int getQuantity() {
        return quantity;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    public final String getImageUrl() {
        return imageUrl;
    }
}
