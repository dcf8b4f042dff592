package x6;

/**
 * The first commit's name for a library class that app.locations.LocationSearchFragment only
 * declares a field of (its searchAreaState, never set): no member is used.
 */
public final class c_2 {
    private c_2() {
    }
}
