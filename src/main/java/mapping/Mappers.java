package mapping;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Mappers of list answers. ORDERS drops the null entries a list answer may hold. */
public final class Mappers implements Function1<Object, Object> {
    public static final Mappers ORDERS = new Mappers();

    private Mappers() {
    }

    @Override
    public Object invoke(Object items) {
        return CollectionsKt.filterNotNull((List) items);
    }
}
