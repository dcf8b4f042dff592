package app.messaging;

/** The message service's broadcast processing; DEFAULT is the monitor its deliveries share. */
public final class CategoryGroupPair {
    public static final Object DEFAULT = new Object();

    private CategoryGroupPair() {
    }
}
