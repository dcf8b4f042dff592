package maps;

/** The first commit's name for the static helpers of {@link kotlin.collections.MapsKt}; each member hands on to it. */
public final class MapSizing {
    private MapSizing() {
    }

    public static int capacityFor(int intValue) {
        return kotlin.collections.MapsKt.mapCapacity(intValue);
    }
}
