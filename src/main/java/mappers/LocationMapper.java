/*
 * Turns a venue into a small map of its id, name, latitude and longitude, read straight from the
 * Location getters.
 */
package mappers;

import com.dorvono.peppersdk.model.locations.Location;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Short forms of venues, as kept for debugging: id, name and position.
 */
public final class LocationMapper {
    private LocationMapper() {
    }

    public static Map<String, Object> fromLocation(Location location) {
        // LinkedHashMap keeps keys in insertion order, so the printed form always reads id, name,
        // latitude, longitude.
        Map<String, Object> shortForm = new LinkedHashMap<>();
        shortForm.put("id", location.getId());
        shortForm.put("name", location.getName());
        shortForm.put("latitude", location.getLatitude());
        shortForm.put("longitude", location.getLongitude());
        return shortForm;
    }
}
