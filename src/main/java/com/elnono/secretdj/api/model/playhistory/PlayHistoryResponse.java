package com.elnono.secretdj.api.model.playhistory;

import com.elnono.secretdj.api.model.common.SectionsItem;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** A venue's play history: whether it could be had, why not, and its sections. */
public final class PlayHistoryResponse {
    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    public String message;

    @SerializedName("sections")
    public List<SectionsItem> sections;
}
