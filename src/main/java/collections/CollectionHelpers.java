package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** List helpers the checkout calls, handing on to the Kotlin collection functions. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The first element, or null for an empty list. */
    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
