package com.dorvono.peppersdk.model.order;

public enum OrderType {
    UNDEFINED(""),
    TAB("TAB"),
    TABLE("TABLE"),
    PREORDER("PREORDER"),
    PAYATPOS("PAYATPOS"),
    ORDER_TO_TABLE("ORDER_TO_TABLE");
    
    /**
     * UNDEFINED is the default and has an empty label, so toString prints "" for it.
     */
    public static final OrderType DEFAULT_TYPE = OrderType.UNDEFINED;
    public final String label;

    OrderType(String label) {
        this.label = label;
    }

    /**
     * The type as the server names it (the label), the key of the location's order type settings
     * and of the menu request.
     */
    public final String getKey() {
        return this.label;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
