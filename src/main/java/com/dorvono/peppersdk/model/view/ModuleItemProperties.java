/*
 * Gathers what one module item shows (background image, overlay texts, favourite text) and where a
 * tap leads (a link, a venue, a content page, a menu focus, a choice of venues, order types). Gson
 * fills it from JSON. This class and its nested ModuleContent, ModuleItemFocusProperties and
 * ModuleItemSelectableLocationsProperties all declare Serializable.
 */
package com.dorvono.peppersdk.model.view;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * What an item shows and where a tap on it leads.
 */
public class ModuleItemProperties implements Serializable {
    /**
     * A venue id as a plain string, null when the item has none.
     */
    @SerializedName("locationId")
    private String locationId;

    @SerializedName("link")
    private String link;

    @SerializedName("backgroundImageUrl")
    private String backgroundImageUrl;

    @SerializedName("overlayTitle")
    private String overlayTitle;

    @SerializedName("overlaySubtitle")
    private String overlaySubtitle;

    @SerializedName("overlaySubtitleTwo")
    private String overlaySubtitleTwo;

    @SerializedName("favouriteText")
    private String favouriteText;

    /**
     * The three booleans default to false when the JSON omits them, so each stays off unless the
     * backend sets it.
     */
    @SerializedName("multiline")
    private boolean multiline;

    @SerializedName("inverted")
    private boolean inverted;

    @SerializedName("quickOrder")
    private boolean quickOrder;

    /**
     * ArrayList implements Serializable, unlike the List interface. The field is null, not empty,
     * when the key is absent.
     */
    @SerializedName("orderTypes")
    private ArrayList<String> orderTypes;

    @SerializedName("content")
    private ModuleContent content;

    @SerializedName("focusProperties")
    private ModuleItemFocusProperties focusProperties;

    @SerializedName("selectableLocations")
    private ModuleItemSelectableLocationsProperties selectableLocations;

    public final String getLocationId() {
        return locationId;
    }

    public final String getLink() {
        return link;
    }

    public final String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }

    public final String getOverlayTitle() {
        return overlayTitle;
    }

    public final String getOverlaySubtitle() {
        return overlaySubtitle;
    }

    public final String getOverlaySubtitleTwo() {
        return overlaySubtitleTwo;
    }

    public final String getFavouriteText() {
        return favouriteText;
    }

    public final boolean isMultiline() {
        return multiline;
    }

    public final boolean isInverted() {
        return inverted;
    }

    public final boolean isQuickOrder() {
        return quickOrder;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object.
     */
    public final ArrayList<String> getOrderTypes() {
        return orderTypes;
    }

    public final ModuleContent getContent() {
        return content;
    }

    public final ModuleItemFocusProperties getFocusProperties() {
        return focusProperties;
    }

    public final ModuleItemSelectableLocationsProperties getSelectableLocations() {
        return selectableLocations;
    }
}
