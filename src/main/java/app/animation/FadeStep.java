package app.animation;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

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
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        Sequence<Object> items = (Sequence<Object>) source;
        return (keepWhen ? SequencesKt.filter(items, predicate) : SequencesKt.filterNot(items, predicate)).iterator();
    }
}
