package app.adapters;

import app.paymentmethod.ScreenLambda;
import kotlin.jvm.functions.Function0;

/**
 * The first commit's name for the screens' no-argument actions of {@link ScreenLambda}: each kind
 * does what the lambda's kind of the same number does (9: the menu search field's done key, 10:
 * the menu search's list adapter).
 */
public final class WalkActionAdapter implements Function0<Object> {
    public final int kind;
    public final Object target;

    public WalkActionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        return new ScreenLambda(kind, target).invoke();
    }
}
