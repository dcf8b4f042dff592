package app.animation;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** Chains the card animation steps and collects their animators. */
public final class AnimationUtils {
    private AnimationUtils() {
    }

    /** Each item of the sequence turned into its animation step by the given function. */
    public static Sequence chainAnimations(Sequence source, Function1 step) {
        return SequencesKt.map(source, step);
    }

    /** The sequence's items as a list, in order. */
    public static List toAnimatorList(Sequence source) {
        return SequencesKt.toList(source);
    }
}
