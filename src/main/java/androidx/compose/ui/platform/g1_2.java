package androidx.compose.ui.platform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's argument-less Kotlin lambdas without captures, which R8 merged into one class in the
 * androidx.compose.ui.platform package under the minified name the first commit uses, its shared
 * instances D and E: the plus and minus callbacks of the recommendation sheet's counter in the
 * buy-one-get-one layout, which shows no product; they do nothing beyond the counter's own step.
 */
public final class g1_2 implements Function0<Unit> {
    public static final g1_2 D = new g1_2(0);
    public static final g1_2 E = new g1_2(1);

    public final int kind;

    public g1_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
