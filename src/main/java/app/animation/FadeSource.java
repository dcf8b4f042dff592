package app.animation;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The animators a step chain built, without the views that built none (a null), so the list it
 * gives can be played in sequence.
 */
public final class FadeSource implements Sequence<Object> {
    public final Sequence<?> source;

    public FadeSource(Sequence<?> source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        return SequencesKt.filterNotNull((Sequence<Object>) source).iterator();
    }
}
