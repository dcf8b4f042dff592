package combiners;

/**
 * The first commit's name for the three-source combiner of {@link Function3Adapter}: a Kotlin
 * function combines the latest values; id only tells the call sites apart.
 */
public final class TripleCombiner implements io.reactivex.functions.Function3<Object, Object, Object, Object> {
    public final Function3Adapter adapter;

    public TripleCombiner(kotlin.jvm.functions.Function3 function, int id) {
        this.adapter = new Function3Adapter(function, id);
    }

    @Override
    public Object apply(Object first, Object second, Object third) {
        return adapter.apply(first, second, third);
    }
}
