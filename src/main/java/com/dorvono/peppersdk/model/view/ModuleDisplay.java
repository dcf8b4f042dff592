package com.dorvono.peppersdk.model.view;

import com.google.gson.annotations.SerializedName;

/**
 * How many columns a module shows; the defaults apply when the module sets none.
 */
public class ModuleDisplay {
    @SerializedName("columnCount")
    private Integer columnCount;

    @SerializedName("defaults")
    private Defaults defaults;

    public final Integer getColumnCount() {
        return columnCount;
    }

    public final Defaults getDefaults() {
        return defaults;
    }

    /**
     * The default column count.
     */
    public static class Defaults {
        @SerializedName("columnCount")
        public Integer columnCount;
    }
}
