/*
 * Completion actions for the presenter's Rx chains. Index 1 completes the presenter's
 * completionSubject. Any other index pushes UNDEFINED as the current step.
 */
package app.bill.presenter;

import kotlin.jvm.internal.Intrinsics;

public final class BillStateAction implements io.reactivex.functions.Action {
    // Selects which completion action runs
    public final int index;
    public final BillPresenterImpl presenter;

    public BillStateAction(BillPresenterImpl billPresenterImpl, int i) {
        this.index = i;
        this.presenter = billPresenterImpl;
    }

    @Override
    public final void run() {
        int i = this.index;
        BillPresenterImpl billPresenterImpl = this.presenter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(billPresenterImpl, "this$0");
                billPresenterImpl.stateSubject.onNext(BillMainScreen.UNDEFINED);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(billPresenterImpl, "this$0");
                // A CompletableSubject completes only once, so later runs of this branch have no
                // further effect.
                billPresenterImpl.completionSubject.onComplete();
                return;
            // Index 2 from the leave-after-payment button lands here and behaves like index 0.
            default:
                Intrinsics.checkNotNullParameter(billPresenterImpl, "this$0");
                billPresenterImpl.stateSubject.onNext(BillMainScreen.UNDEFINED);
                return;
        }
    }
}
