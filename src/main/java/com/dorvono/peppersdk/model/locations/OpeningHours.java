/*
 * Holds a venue's weekly hours as read by Gson from JSON: one free-text string per weekday plus an
 * open-now flag. The open flag is taken as the backend sends it; nothing here works it out from
 * the day strings or the clock. hoursForDay maps a Calendar weekday number to the matching string,
 * so Calendar.getInstance().get(Calendar.DAY_OF_WEEK) can be passed straight in.
 */
package com.dorvono.peppersdk.model.locations;

import java.io.Serializable;
import java.util.Calendar;

import com.google.gson.annotations.SerializedName;

/**
 * A venue's opening hours per weekday, as text, and whether it is open now.
 */
public class OpeningHours implements Serializable {
    /**
     * Each day's text is kept as given and is null when that day's key is missing.
     */
    @SerializedName("monday")
    private String monday;

    @SerializedName("tuesday")
    private String tuesday;

    @SerializedName("wednesday")
    private String wednesday;

    @SerializedName("thursday")
    private String thursday;

    @SerializedName("friday")
    private String friday;

    @SerializedName("saturday")
    private String saturday;

    @SerializedName("sunday")
    private String sunday;

    /**
     * A missing key reads as false, so a venue whose answer lacks the flag counts as closed.
     */
    @SerializedName("open")
    private boolean open;

    public final String getMonday() {
        return monday;
    }

    public final String getTuesday() {
        return tuesday;
    }

    public final String getWednesday() {
        return wednesday;
    }

    public final String getThursday() {
        return thursday;
    }

    public final String getFriday() {
        return friday;
    }

    public final String getSaturday() {
        return saturday;
    }

    public final String getSunday() {
        return sunday;
    }

    public final boolean isOpen() {
        return open;
    }

    /**
     * The hours of a day given as Calendar.DAY_OF_WEEK (1 is Sunday, 7 is Saturday); null for any
     * other number.
     */
    public final String hoursForDay(int dayOfWeek) {
        // Matches on the Calendar constants, not on 0-based numbers: a Wednesday gives 4 and
        // returns wednesday, while 0 or 8 fall through to default.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return sunday;
            case Calendar.MONDAY:
                return monday;
            case Calendar.TUESDAY:
                return tuesday;
            case Calendar.WEDNESDAY:
                return wednesday;
            case Calendar.THURSDAY:
                return thursday;
            case Calendar.FRIDAY:
                return friday;
            case Calendar.SATURDAY:
                return saturday;
            default:
                return null;
        }
    }
}
