package collections;

import java.util.ArrayList;
import java.util.Collection;

/** The first commit's name for Kotlin's toMutableList on a collection: a new list of its elements. */
public final class MutableLists {
    private MutableLists() {
    }

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
