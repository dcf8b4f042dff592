/*
 * Request body that pairs a free-text note with a list of order items, serialized under the JSON
 * keys "note" and "items".
 */
package com.dorvono.peppersdk.model.order;

import java.util.List;
import json.JsonFieldName;


public class AddItemsToOrderRequestBody {

    @JsonFieldName("note")
    private final String orderNotes;

    @JsonFieldName("items")
    private final List<OrderV4Item> items;

    public AddItemsToOrderRequestBody(String orderNotes, List<OrderV4Item> items) {
        this.orderNotes = orderNotes;
        this.items = items;
    }

}
