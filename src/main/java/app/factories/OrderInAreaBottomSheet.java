package app.factories;

import androidx.core.view.ViewKt;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The loyalty balance card's state observer: the spinner shows while loading, the error message
 * when the last fetch failed, and neither once a balance arrived.
 */
public final class OrderInAreaBottomSheet implements Function1<Object, Object> {
    public final LoyaltyBalanceView view;
    public final int kind;

    public OrderInAreaBottomSheet(LoyaltyBalanceView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Triple state = (Triple) value;
        boolean loading = Boolean.TRUE.equals(state.getFirst());
        ViewKt.setVisible(view.contentContainer, loading);
        ViewKt.setVisible(view.errorContainer, !loading && state.getThird() != null);
        return Unit.INSTANCE;
    }
}
