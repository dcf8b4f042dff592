package collections;

import java.util.List;

/** The first commit's name for Kotlin's empty list: {@link #INSTANCE} is kotlin.collections.emptyList(). */
public final class EmptyList {
    private EmptyList() {
    }

    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
