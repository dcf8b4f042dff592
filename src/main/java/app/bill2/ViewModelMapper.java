package app.bill2;

import io.reactivex.functions.Action;

/**
 * Bill steps run once a request completes. Kind 2: the tab was closed, so the bill's fetch is
 * completed and the bill screen ends.
 */
public final class ViewModelMapper implements Action {
    public final BillViewModel viewModel;
    public final int kind;

    public ViewModelMapper(BillViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                viewModel.completeFetch();
        }
    }
}
