package app.animation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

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
    public Iterator<Object> iterator() {
        List<Object> present = new ArrayList<>();
        for (Iterator<?> it = source.iterator(); it.hasNext(); ) {
            Object item = it.next();
            if (item != null) {
                present.add(item);
            }
        }
        return present.iterator();
    }
}
