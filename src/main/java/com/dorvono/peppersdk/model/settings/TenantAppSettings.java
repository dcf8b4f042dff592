package com.dorvono.peppersdk.model.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Settings of the tenant's app: its id in the backend, whether its app features, time slots and
 * category groups are on, and where to get an update.
 */
public class TenantAppSettings {
    @SerializedName("appId")
    private Integer appId;

    @SerializedName("featureEnabled")
    private boolean featureEnabled;

    @SerializedName("updateUrl")
    private String updateUrl;

    @SerializedName("timeSlotsEnabled")
    private Boolean timeSlotsEnabled;

    @SerializedName("categoryGroupsEnabled")
    private Boolean categoryGroupsEnabled;

    @SerializedName("showCopyright")
    private Boolean showCopyright;

    public final Integer getAppId() {
        return appId;
    }

    public final boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public final String getUpdateUrl() {
        return updateUrl;
    }

    public final Boolean getTimeSlotsEnabled() {
        return timeSlotsEnabled;
    }

    public final Boolean getCategoryGroupsEnabled() {
        return categoryGroupsEnabled;
    }

    public final Boolean getShowCopyright() {
        return showCopyright;
    }
}
