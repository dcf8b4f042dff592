/*
 * A time window with a start, an end and an id, passed as a Parcelable. Two shared slots, with ids
 * 1 and 2, are built once when the class loads and exposed under several alias names.
 * writeToParcel writes start and end as Serializable Calendars and then the id, and ParcelCreator
 * kind 2 reads them back in that order.
 */
package app.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;

import text.TemplateBuilder;
import app.debugconfig.m_2;
public final class TimeSlot implements Parcelable {
    public static final Parcelable.Creator<TimeSlot> CREATOR = new ParcelCreator(2);
    public static final TimeSlot first;
    public static final TimeSlot second;
    /**
     * The same two slots under the names the order flow reads them by: the first is "as soon as
     * possible", no scheduled window; the second means ordering is closed, no slot available.
     */
    public static final TimeSlot ASAP;
    public static final TimeSlot NONE;
    public static final TimeSlot UNAVAILABLE;
    public static final TimeSlot CLOSED;
    /** The second slot as the slot list's stand-in when no slot can be chosen. */
    public static final TimeSlot NO_SLOTS;
    /**
     * Calendar is mutable, so changing the start or end of a shared slot changes it for every
     * alias and changes its equals and hashCode results.
     */
    public final Calendar end;
    public final int slotId;
    public final Calendar start;

    static {
        // Each Calendar.getInstance call returns the current time in the default time zone and
        // locale. Both slots therefore start and end at the moment the class is initialized, with
        // start and end apart only by the time between the calls.
        Calendar firstStart = Calendar.getInstance();
        m_2.s(firstStart, "getInstance(...)");
        Calendar firstEnd = Calendar.getInstance();
        m_2.s(firstEnd, "getInstance(...)");
        first = new TimeSlot(firstStart, firstEnd, 1);
        Calendar secondStart = Calendar.getInstance();
        m_2.s(secondStart, "getInstance(...)");
        Calendar secondEnd = Calendar.getInstance();
        m_2.s(secondEnd, "getInstance(...)");
        second = new TimeSlot(secondStart, secondEnd, 2);
        // The aliases hold the same object as first or second, so == holds between ASAP and NONE,
        // and among UNAVAILABLE, CLOSED and NO_SLOTS.
        ASAP = first;
        NONE = first;
        UNAVAILABLE = second;
        CLOSED = second;
        NO_SLOTS = second;
    }

    public TimeSlot(Calendar start, Calendar end, int slotId) {
        m_2.t(start, "start");
        m_2.t(end, "end");
        this.start = start;
        this.end = end;
        this.slotId = slotId;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TimeSlot)) {
            return false;
        }
        TimeSlot timeSlot = (TimeSlot) object;
        // Equality needs an equal start, an equal end and an equal id, so two slots with id 1 but
        // different times are not equal.
        return m_2.f(this.start, timeSlot.start) && m_2.f(this.end, timeSlot.end) && this.slotId == timeSlot.slotId;
    }

    @Override
    public final int hashCode() {
        // The hash is combined as (start.hashCode() * 31 + end.hashCode()) * 31 + slotId.
        return Integer.hashCode(this.slotId) + ((this.end.hashCode() + (this.start.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeSlot(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", id=");
        return TemplateBuilder.build(sb, this.slotId, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        m_2.t(parcel, "out");
        parcel.writeSerializable(this.start);
        parcel.writeSerializable(this.end);
        parcel.writeInt(this.slotId);
    }
}
