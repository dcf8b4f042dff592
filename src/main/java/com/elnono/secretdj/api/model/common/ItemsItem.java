package com.elnono.secretdj.api.model.common;

import com.google.gson.annotations.SerializedName;

/** One entry of a play-history section. */
public final class ItemsItem {
    @SerializedName("data")
    public ItemData data;
}
