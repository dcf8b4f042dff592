/*
 * Wraps a Calendar as a list entry whose equality and hash delegate to that Calendar, so two
 * entries match only when their Calendars are equal.
 */
package app.timeslot;

import java.util.Calendar;
import java.util.Objects;

public final class TimeSlotDay {
    public final Calendar day;

    public TimeSlotDay(Calendar day) {
        this.day = day;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeSlotDay)) return false;
        TimeSlotDay other = (TimeSlotDay) o;
        // Calendar equality compares both the instant and settings such as time zone, so the same
        // day at another time counts as a different entry.
        if (!Objects.equals(this.day, other.day)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.day.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeSlotDay(day=" + this.day + ")";
    }

    /** Entry that stands for the "as soon as possible" option. */
    public static final TimeSlotDay ASAP = new TimeSlotDay(Calendar.getInstance());
}
