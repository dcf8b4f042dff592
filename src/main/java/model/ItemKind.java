package model;

/** The first commit's name for the services a venue offers ({@link services.ItemType}). */
public final class ItemKind {
    private ItemKind() {
    }

    public static services.ItemType[] values() {
        return services.ItemType.values();
    }
}
