/*
 * Declares ScreenMarker, an interface with no methods, so implementing it adds no behaviour.
 */
package app.binding;

public interface ScreenMarker {
}
