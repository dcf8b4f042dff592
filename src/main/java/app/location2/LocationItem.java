package app.location2;

/**
 * A row of a location list: a location with its summary, or a category divider between them.
 */
public interface LocationItem {
}
