/*
 * Holds the location, order type, date and time, optional note and asap flag of a scheduled order.
 * location and scenario must be non-null; dateTime and note may be null.
 */
package app.order;

import com.dorvono.peppersdk.model.locations.Location;
import com.dorvono.peppersdk.model.order.OrderType;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ScheduledOrder {

    public final Location location;
    public final OrderType scenario;
    public final Date dateTime;
    public final String note;
    public final boolean asap;

    public ScheduledOrder(final Location location, final OrderType scenario, final Date dateTime, final String note, final boolean asap) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(scenario, "scenario");
        this.location = location;
        this.scenario = scenario;
        this.dateTime = dateTime;
        this.note = note;
        this.asap = asap;
    }
}
