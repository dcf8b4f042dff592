package app.basket;

import kotlin.jvm.functions.Function1;

/**
 * The first commit's name for {@link OrderDialogLambda}, the menu presenter's steps chosen by kind
 * (a recommendation entry handled, a postponed recommendation turned into its flow, a product to
 * focus opened, the order-type info dialog); each call hands on to one built with the same kind.
 */
public final class PreorderPresenter2 implements Function1<Object, Object> {
    public final OrderDialogLambda lambda;

    public PreorderPresenter2(PreorderPresenter presenter, int kind) {
        this.lambda = new OrderDialogLambda(presenter, kind);
    }

    @Override
    public Object invoke(Object value) {
        return lambda.invoke(value);
    }
}
