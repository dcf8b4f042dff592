/*
 * Holds the texts, image, link and button of one content page, filled by Gson from the keys named
 * in each @SerializedName, and a key missing from the JSON leaves its field null. It is
 * Serializable, as is the ModuleItemProperties that holds it.
 */
package com.dorvono.peppersdk.model.view;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A page of content that an item opens: texts, an image and a button.
 */
public class ModuleContent implements Serializable {
    /**
     * Gson matches the JSON key in the annotation, not the field name, so renaming a field is
     * harmless but changing its annotation breaks parsing.
     */
    @SerializedName("url")
    private String url;

    @SerializedName("title")
    private String title;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("body")
    private String body;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("buttonText")
    private String buttonText;

    /**
     * Kept as raw text; nothing here parses or checks it.
     */
    @SerializedName("buttonAction")
    private String buttonAction;

    public final String getUrl() {
        return url;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getBody() {
        return body;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final String getButtonAction() {
        return buttonAction;
    }
}
