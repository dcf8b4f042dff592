/*
 * Immutable start and end dates of an order time slot, serializable and read back through getters.
 * The constructor takes both dates as given, nulls included, with no ordering check between them.
 */
package com.dorvono.peppersdk.model.order;

import java.io.Serializable;
import java.util.Date;
import json.JsonFieldName;


/**
 * Object to hold order time slot data
 */

public class OrderTimeSlot implements Serializable {

    @JsonFieldName("start")
    private final Date start;

    @JsonFieldName("end")
    private final Date end;

    public OrderTimeSlot(Date start, Date end) {
        this.start = start;
        this.end = end;
    }

    public final Date getEnd() {
        return end;
    }

    public final Date getStart() {
        return start;
    }
}
