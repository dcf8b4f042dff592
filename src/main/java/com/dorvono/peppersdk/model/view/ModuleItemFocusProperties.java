package com.dorvono.peppersdk.model.view;

import java.io.Serializable;
import java.util.HashMap;

import com.google.gson.annotations.SerializedName;

/**
 * What in the menu an item focuses on, as ids keyed "categoryId", "productId" or "productGroupId".
 */
public class ModuleItemFocusProperties implements Serializable {
    /** Which ordering flow the focus is meant for. */
    public enum RequestType {
        PreOrder,
        OC2
    }

    @SerializedName("type")
    private RequestType type;

    @SerializedName("properties")
    private HashMap<String, Object> properties;

    public final RequestType getType() {
        return type;
    }

    public final HashMap<String, Object> getProperties() {
        return properties;
    }
}
