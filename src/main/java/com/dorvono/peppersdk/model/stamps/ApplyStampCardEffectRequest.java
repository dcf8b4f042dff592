package com.dorvono.peppersdk.model.stamps;

import com.google.gson.annotations.SerializedName;

/**
 * Applies an effect to a stamp card: "REDEEM" spends stamps, "REWARD" collects the reward.
 */
public class ApplyStampCardEffectRequest {
    @SerializedName("instanceId")
    private final String instanceId;

    @SerializedName("type")
    private final String type;

    @SerializedName("awardId")
    private final String awardId;

    @SerializedName("count")
    private final int count;

    public ApplyStampCardEffectRequest(String instanceId, String type, String awardId, int count) {
        this.instanceId = instanceId;
        this.type = type;
        this.awardId = awardId;
        this.count = count;
    }
}
