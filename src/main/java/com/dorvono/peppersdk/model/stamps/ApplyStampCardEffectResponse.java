package com.dorvono.peppersdk.model.stamps;

import com.dorvono.peppersdk.model.awards.Award;
import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to redeeming or rewarding stamps: the award as it now stands.
 */
public class ApplyStampCardEffectResponse {
    @SerializedName("award")
    private Award award;

    public final Award getAward() {
        return award;
    }
}
