package com.dorvono.peppersdk.model.order;

/**
 * How the ordering screens were opened: a pre-order for collection or an order to a table.
 */
public enum OrderMode {
    PREORDER,
    ORDER_TO_TABLE
}
