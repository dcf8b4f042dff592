package pairs;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/** Two-argument functions that pair up the values of combined streams. */
public final class PairFunctions implements Function2<Object, Object, Pair<Object, Object>> {
    /** (a, b) to Pair(a, b). */
    public static final PairFunctions TO_PAIR = new PairFunctions();

    private PairFunctions() {
    }

    @Override
    public final Pair<Object, Object> invoke(Object first, Object second) {
        return new Pair<>(first, second);
    }
}
