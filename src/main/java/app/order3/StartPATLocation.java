/*
 * Pairs a location with a display label as a StartPATItem; this constructor always leaves subtitle
 * null.
 */
package app.order3;

import com.dorvono.peppersdk.model.locations.Location;

public final class StartPATLocation implements StartPATItem {
    public final String label;
    public final Location location;
    public final String subtitle;

    public StartPATLocation(Location location, String label) {
        this.location = location;
        this.label = label;
        this.subtitle = null;
    }
}
