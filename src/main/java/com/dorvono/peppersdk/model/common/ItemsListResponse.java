package com.dorvono.peppersdk.model.common;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A backend answer that holds a list of items.
 */
public class ItemsListResponse<T> {
    @SerializedName("items")
    private List<T> items;

    public final List<T> getItems() {
        return items;
    }
}
