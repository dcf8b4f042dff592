/*
 * Lists the adjustment kinds, each with the label that OrderV4Adjustment matches against its type
 * string.
 */
package com.dorvono.peppersdk.model.order;

public enum AdjustmentType {
    CHARGE("CHARGE"),
    TIP("TIP"),
    DISCOUNT("DISCOUNT"),
    UNDEFINED("");
    
    public final String label;

    AdjustmentType(String label) {
        this.label = label;
    }
}
