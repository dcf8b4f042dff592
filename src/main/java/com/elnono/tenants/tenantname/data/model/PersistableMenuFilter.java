package com.elnono.tenants.tenantname.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * Menu filter persisted as JSON. The SerializedName keys type, groupId and filterId must stay
 * stable, or stored filters will no longer map back.
 */
public final class PersistableMenuFilter {
    @SerializedName("type")
    private final String type;
    @SerializedName("groupId")
    private final String groupId;
    @SerializedName("filterId")
    private final String filterId;

    public PersistableMenuFilter(String str, String str2, String str3) {
        this.type = str;
        this.groupId = str2;
        this.filterId = str3;
    }

    public final String getFilterId() {
        return this.filterId;
    }

    public final String getGroupId() {
        return this.groupId;
    }

    public final String getType() {
        return this.type;
    }
}
