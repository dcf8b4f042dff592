package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

/** What a play-history entry shows: a song (title, artist, thumbnail) or the venue playing it. */
public final class ItemData {
    @SerializedName("title")
    public String title;

    @SerializedName("artist")
    public String artist;

    @SerializedName("venueName")
    public String venueName;

    @SerializedName("thumb")
    public String thumb;
}
