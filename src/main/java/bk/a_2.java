package bk;

/**
 * The first commit's name for a library type that app.locations.LocationSearchFragment only
 * declares a field of (its lazyProvider, never set): no member is used.
 */
public interface a_2 {
}
