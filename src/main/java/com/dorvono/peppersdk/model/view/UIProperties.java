/*
 * Carries the templated screens' colours and style, built either by Gson from JSON or through the
 * constructor. The constructor sets the seven colour strings and the rounded-corner flag. The four
 * later fields (the anchor text override, the accent colour, the alternate style and the icon
 * resource id) are set by no code here. An instance made by the constructor therefore keeps them
 * null, false and 0.
 */
package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

/**
 * The colours (as hex strings) and style of the app's templated screens.
 */
public class UIProperties {
    /**
     * Colours stay as unparsed strings; nothing here checks their format, so a reader must convert
     * each one and handle null.
     */
    @SerializedName("tintColor")
    private final String tintColor;

    @SerializedName("anchorBackgroundColor")
    private final String anchorBackgroundColor;

    @SerializedName("anchorTextColor")
    private final String anchorTextColor;

    @SerializedName("titleTextColor")
    private final String titleTextColor;

    @SerializedName("bodyTextColor")
    private final String bodyTextColor;

    @SerializedName("primaryActionTextColor")
    private final String primaryActionTextColor;

    @SerializedName("primaryActionBackgroundColor")
    private final String primaryActionBackgroundColor;

    @SerializedName("useRoundedCorners")
    private final boolean useRoundedCorners;

    @SerializedName("anchorTextColorOverride")
    private String anchorTextColorOverride;

    @SerializedName("accentColor")
    private String accentColor;

    @SerializedName("alternateStyle")
    private boolean alternateStyle;

    /**
     * 0 when the JSON omits it, and Android treats resource id 0 as no resource.
     */
    @SerializedName("iconResId")
    private int iconResId;

    /**
     * Arguments follow field order: tint, anchor background, anchor text, title text, body text,
     * primary action text, primary action background, then the rounded-corner flag. All seven
     * colours are String, so swapped arguments still compile.
     */
    public UIProperties(String tintColor, String anchorBackgroundColor, String anchorTextColor, String titleTextColor, String bodyTextColor, String primaryActionTextColor, String primaryActionBackgroundColor, boolean useRoundedCorners) {
        this.tintColor = tintColor;
        this.anchorBackgroundColor = anchorBackgroundColor;
        this.anchorTextColor = anchorTextColor;
        this.titleTextColor = titleTextColor;
        this.bodyTextColor = bodyTextColor;
        this.primaryActionTextColor = primaryActionTextColor;
        this.primaryActionBackgroundColor = primaryActionBackgroundColor;
        this.useRoundedCorners = useRoundedCorners;
    }

    public final String getTintColor() {
        return tintColor;
    }

    public final String getAnchorBackgroundColor() {
        return anchorBackgroundColor;
    }

    public final String getAnchorTextColor() {
        return anchorTextColor;
    }

    public final String getTitleTextColor() {
        return titleTextColor;
    }

    public final String getBodyTextColor() {
        return bodyTextColor;
    }

    public final String getPrimaryActionTextColor() {
        return primaryActionTextColor;
    }

    public final String getPrimaryActionBackgroundColor() {
        return primaryActionBackgroundColor;
    }

    /**
     * Uses the get prefix, unlike isAlternateStyle, so callers must use this exact name.
     */
    public final boolean getUseRoundedCorners() {
        return useRoundedCorners;
    }

    public final String getAnchorTextColorOverride() {
        return anchorTextColorOverride;
    }

    public final String getAccentColor() {
        return accentColor;
    }

    public final boolean isAlternateStyle() {
        return alternateStyle;
    }

    public final int getIconResId() {
        return iconResId;
    }
}
