package com.dorvono.peppersdk.model.timeslot;

import java.util.Date;

import com.google.gson.annotations.SerializedName;

/**
 * A pick-up time slot and whether it can still be chosen.
 */
public class TimeSlotModel {
    @SerializedName("start")
    private Date start;

    @SerializedName("end")
    private Date end;

    @SerializedName("available")
    private boolean available;

    public final Date getStart() {
        return start;
    }

    public final Date getEnd() {
        return end;
    }

    public final boolean isAvailable() {
        return available;
    }
}
