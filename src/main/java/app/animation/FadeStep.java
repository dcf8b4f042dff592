package app.animation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * The items of a sequence for which the predicate answers keepWhen (true keeps the matching ones,
 * false the others), read when iterated.
 */
public final class FadeStep implements Sequence<Object> {
    public final Sequence<?> source;
    public final boolean keepWhen;
    public final Function1<Object, Boolean> predicate;

    public FadeStep(Sequence<?> source, boolean keepWhen, Function1<Object, Boolean> predicate) {
        this.source = source;
        this.keepWhen = keepWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        List<Object> kept = new ArrayList<>();
        for (Iterator<?> it = source.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (predicate.invoke(item) == keepWhen) {
                kept.add(item);
            }
        }
        return kept.iterator();
    }
}
