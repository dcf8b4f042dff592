package preorder;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/** Joins two latest values into a Pair (the menu state with the selected category); kind names the call site only. */
public final class PairCombiner implements Function2 {
    public final int kind;

    public PairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return new Pair(first, second);
    }
}
