package sizing;

/**
 * The size of a home module item, as the module layout names it ("SINGLE" or "DOUBLE"); span is
 * the number of item columns a carousel of that size shows.
 */
public enum ModuleSize {
    SINGLE(1),
    DOUBLE(2);

    public final int span;

    ModuleSize(int span) {
        this.span = span;
    }
}
