/*
 * Gson model of an award's look, read field by field from the backend's JSON names and exposed
 * only through getters. It has no setters, so its values change only when Gson fills a new
 * instance; any field missing from the JSON stays null, false or 0.
 */
package com.dorvono.peppersdk.model.awards;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * How an award is drawn: texts, colours (as hex strings), alignments and the stamp image.
 */
public class Visualisation implements Serializable {
    /**
     * Each text field may be null when the backend leaves it out.
     */
    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("subtitleTwo")
    private String subtitleTwo;

    @SerializedName("detail")
    private String detail;

    @SerializedName("description")
    private String description;

    @SerializedName("caption")
    private String caption;

    @SerializedName("countTitle")
    private String countTitle;

    /**
     * A colour string such as "#RRGGBB" as sent; ColorParser.parseColor turns it into an int and
     * throws on null or unreadable text.
     */
    @SerializedName("color")
    private String color;

    @SerializedName("textColor")
    private String textColor;

    @SerializedName("stampColor")
    private String stampColor;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("stampImageUrl")
    private String stampImageUrl;

    @SerializedName("randomPlacement")
    private boolean randomPlacement;

    /**
     * The four alignments are kept as raw ints with no range check; 0 when absent.
     */
    @SerializedName("titleAlignment")
    private int titleAlignment;

    @SerializedName("detailAlignment")
    private int detailAlignment;

    @SerializedName("horizontalAlignment")
    private int horizontalAlignment;

    @SerializedName("verticalAlignment")
    private int verticalAlignment;

    /**
     * Getters return the stored values without defaults, so callers handle null strings.
     */
    public final String getSubtitle() {
        return subtitle;
    }

    public final String getSubtitleTwo() {
        return subtitleTwo;
    }

    public final String getDetail() {
        return detail;
    }

    public final String getDescription() {
        return description;
    }

    public final String getCaption() {
        return caption;
    }

    public final String getCountTitle() {
        return countTitle;
    }

    public final String getColor() {
        return color;
    }

    public final String getTextColor() {
        return textColor;
    }

    public final String getStampColor() {
        return stampColor;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getStampImageUrl() {
        return stampImageUrl;
    }

    public final boolean isRandomPlacement() {
        return randomPlacement;
    }

    public final int getTitleAlignment() {
        return titleAlignment;
    }

    public final int getDetailAlignment() {
        return detailAlignment;
    }

    public final int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    /**
     * Returned as read; callers decide what each value means.
     */
    public final int getVerticalAlignment() {
        return verticalAlignment;
    }
}
