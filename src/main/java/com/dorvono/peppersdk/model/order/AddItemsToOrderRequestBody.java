package com.dorvono.peppersdk.model.order;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Request body for adding items to an existing order. The notes are sent under the "note" key.
 */
public class AddItemsToOrderRequestBody {

    @SerializedName("note")
    private final String orderNotes;

    @SerializedName("items")
    private final List<OrderV4Item> items;

    public AddItemsToOrderRequestBody(String orderNotes, List<OrderV4Item> items) {
        this.orderNotes = orderNotes;
        this.items = items;
    }

}
