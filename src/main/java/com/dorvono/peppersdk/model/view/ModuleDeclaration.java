package com.dorvono.peppersdk.model.view;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * A screen's declaration: its colours and the ids of its modules in order.
 */
public class ModuleDeclaration {
    @SerializedName("properties")
    private UIProperties properties;

    @SerializedName("moduleIds")
    private List<String> moduleIds;

    @SerializedName("type")
    private int type;

    public final UIProperties getProperties() {
        return properties;
    }

    public final List<String> getModuleIds() {
        return moduleIds;
    }

    public final int getType() {
        return type;
    }
}
