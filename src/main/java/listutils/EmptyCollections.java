/*
 * Holds one shared immutable empty list, raw-typed so any element type can use it.
 */
package listutils;

import java.util.Collections;
import java.util.List;

/** Shared empty collections. */
public final class EmptyCollections {
    private EmptyCollections() {
    }

    public static final List EMPTY_LIST = Collections.emptyList();
}
