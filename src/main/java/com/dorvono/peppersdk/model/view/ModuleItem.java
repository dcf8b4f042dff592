/*
 * Holds one module item as Gson reads it: its title, analytics name, display properties, item
 * type, action and call-to-action type. Each getter returns the parsed field as it is, so a key
 * absent from the JSON gives null.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

/**
 * One item of a module.
 */
public class ModuleItem {
    @SerializedName("title")
    private String title;

    @SerializedName("analyticsName")
    private String analyticsName;

    @SerializedName("properties")
    private ModuleItemProperties properties;

    @SerializedName("type")
    private items.ItemType type;

    /**
     * Unlike ModuleContent and the properties classes, this class does not implement Serializable.
     */
    @SerializedName("action")
    private items.ItemAction action;

    /** Set on call-to-action items: which check-in, tab or order state the item shows. */
    @SerializedName("ctaType")
    private model.CtaType ctaType;

    public final String getTitle() {
        return title;
    }

    public final String getAnalyticsName() {
        return analyticsName;
    }

    public final ModuleItemProperties getProperties() {
        return properties;
    }

    public final items.ItemType getType() {
        return type;
    }

    public final items.ItemAction getAction() {
        return action;
    }

    public final model.CtaType getCtaType() {
        return ctaType;
    }
}
