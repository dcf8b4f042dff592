/*
 * Immutable marker tag that holds a title, whether that marker's location is selected, and an
 * enabled flag.
 */
package app.locations;

public final class FilterState {
    public final String name;
    public final boolean selected;
    public final boolean enabled;

    public FilterState(String name, boolean selected, boolean enabled) {
        this.name = name;
        this.selected = selected;
        this.enabled = enabled;
    }
}
