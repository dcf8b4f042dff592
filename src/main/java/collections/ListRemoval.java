package collections;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The first commit's name for Kotlin's MutableList.removeAll(predicate): whether anything was removed. */
public final class ListRemoval {
    private ListRemoval() {
    }

    public static boolean removeAll(List list, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}
