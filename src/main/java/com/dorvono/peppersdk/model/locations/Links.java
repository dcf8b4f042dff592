/*
 * Groups a venue's links to outside services as Gson reads them from the "links" object. Each
 * entry is a LocationExternalLink holding only the venue's id on that service, and each getter
 * returns the field as read, null when that service is missing from the answer. It implements
 * Serializable so that a Location holding it can be serialized, which also needs
 * LocationExternalLink to be Serializable, as it is.
 */
package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * A venue's pages on other services.
 */
public class Links implements Serializable {
    @SerializedName("facebook")
    private LocationExternalLink facebook;

    @SerializedName("twitter")
    private LocationExternalLink twitter;

    @SerializedName("instagram")
    private LocationExternalLink instagram;

    @SerializedName("foursquare")
    private LocationExternalLink foursquare;

    @SerializedName("citymapper")
    private LocationExternalLink citymapper;

    @SerializedName("hailo")
    private LocationExternalLink hailo;

    @SerializedName("uber")
    private LocationExternalLink uber;

    public final LocationExternalLink getFacebook() {
        return facebook;
    }

    public final LocationExternalLink getTwitter() {
        return twitter;
    }

    public final LocationExternalLink getInstagram() {
        return instagram;
    }

    public final LocationExternalLink getFoursquare() {
        return foursquare;
    }

    public final LocationExternalLink getCitymapper() {
        return citymapper;
    }

    public final LocationExternalLink getHailo() {
        return hailo;
    }

    public final LocationExternalLink getUber() {
        return uber;
    }
}
