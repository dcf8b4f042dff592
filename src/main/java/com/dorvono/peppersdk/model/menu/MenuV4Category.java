package com.dorvono.peppersdk.model.menu;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A menu category with its products and the modifiers they use.
 */
public class MenuV4Category {
    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("sortOrder")
    private int sortOrder;

    @SerializedName("position")
    private int position;

    @SerializedName("available")
    private boolean available;

    @SerializedName("visible")
    private boolean visible;

    @SerializedName("filterUnavailable")
    private boolean filterUnavailable;

    @SerializedName("products")
    private List<MenuV4Product> products;

    @SerializedName("modifiers")
    private List<ProductModifier> modifiers;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    public final boolean isAvailable() {
        return available;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isFilterUnavailable() {
        return filterUnavailable;
    }

    /**
     * Whether the category takes orders (its available flag), under the name the menu mapping
     * reads it by: a product is enabled when it and its category are available.
     */
    public final boolean isPriceInclusive() {
        return available;
    }

    public final List<MenuV4Product> getProducts() {
        return products;
    }

    public final List<ProductModifier> getModifiers() {
        return modifiers;
    }
}
