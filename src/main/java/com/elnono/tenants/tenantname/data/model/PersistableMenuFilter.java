/*
 * Holds one saved menu filter as three strings, each written under its own JSON field name, and
 * hands them back unchanged through the getters.
 */
package com.elnono.tenants.tenantname.data.model;
import json.JsonFieldName;


public final class PersistableMenuFilter {
    @JsonFieldName("type")
    private final String type;
    @JsonFieldName("groupId")
    private final String groupId;
    @JsonFieldName("filterId")
    private final String filterId;

    /**
     * Arguments go in the order type, group id, filter id; none is checked, so nulls are kept as
     * passed.
     */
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

    /** The group id and the filter id under the names the restored filter reads them by. */
    public final String getId() {
        return this.groupId;
    }

    public final String getValue() {
        return this.filterId;
    }
}
