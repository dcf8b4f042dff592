package com.dorvono.peppersdk.model.error;

import com.dorvono.peppersdk.model.order.OrderV4;

/**
 * A claim on a bill that clashed with another one (HTTP 409): the backend answers with the order as
 * it now stands, which the bill screen shows instead of its own copy.
 */
public class ClaimError extends RestError {
    private final OrderV4 order;

    public ClaimError(int statusCode, String message, OrderV4 order) {
        super(statusCode, message);
        this.order = order;
    }

    public final OrderV4 getOrder() {
        return order;
    }
}
