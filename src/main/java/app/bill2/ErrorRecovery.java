package app.bill2;

import io.reactivex.functions.Action;

/**
 * The bill's steps once a request is over. Kind 1, the tab closed (payOrder): the order is done
 * with, so the bill screen closes (orderSubject completes). Kind 0, a claim request ended: the
 * claimed order and a failure are already handed on by the claim's own steps, so nothing is left
 * to do.
 */
public final class ErrorRecovery implements Action {
    private final BillViewModel viewModel;
    private final int kind;

    public ErrorRecovery(BillViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            viewModel.orderSubject.onComplete();
        }
    }
}
