package app.orders;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.functions.Action;

/**
 * A step run when a reload ends; kind picks it. Kind 1 stops the pull-to-refresh spinner of the
 * given SwipeRefreshLayout.
 */
public final class PaymentOrder implements Action {
    public final int kind;
    public final Object target;

    public PaymentOrder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ((SwipeRefreshLayout) target).setRefreshing(false);
    }
}
