package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** The first commit's name for the map helpers of {@link kotlin.collections.MapsKt} that return a map to change. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A new map with the same entries in the same order (MapsKt.toMutableMap). */
    public static LinkedHashMap toMutableMap(Map map) {
        return new LinkedHashMap(map);
    }
}
