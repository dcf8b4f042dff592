/*
 * Immutable holder pairing a label with an integer count.
 */
package app.factories;

public final class NamedCount {
    public final int count;
    public final String label;

    public NamedCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
