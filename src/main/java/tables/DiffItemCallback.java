package tables;

import com.dorvono.peppersdk.model.locations.Location;

import java.util.Map;

/** Table lookups for the start-order dialog. */
public final class DiffItemCallback {
    private DiffItemCallback() {
    }

    /**
     * The id of the location's table that the user's entry names (its number, ignoring case and
     * surrounding spaces), or null when the location has no such table.
     */
    public static String findTableNumber(Location location, String entry) {
        Map<String, String> tables = location.getTables();
        if (tables == null || entry == null) {
            return null;
        }
        String wanted = entry.trim();
        for (Map.Entry<String, String> table : tables.entrySet()) {
            if (table.getValue() != null && table.getValue().trim().equalsIgnoreCase(wanted)) {
                return table.getKey();
            }
        }
        return null;
    }
}
