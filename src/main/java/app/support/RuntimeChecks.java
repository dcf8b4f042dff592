package app.support;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Callbacks for subscriptions whose outcome nobody needs: a consumer and an action that do nothing.
 */
public final class RuntimeChecks {
    public static final Consumer<Object> defaultConsumer = Functions.emptyConsumer();
    public static final Action defaultAction = Functions.EMPTY_ACTION;

    private RuntimeChecks() {
    }

    public static void throwUninitialized(String text) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(text);
    }
}
