package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A titled section of a venue's play history ("Recently Played", "Venue"). */
public final class SectionsItem {
    @SerializedName("title")
    public String title;

    @SerializedName("items")
    public List<ItemsItem> items;
}
