/*
 * An RxJava Action bound to a FenroTecPresenter whose integer type, fixed at construction, picks
 * the effect: type 0 moves the parent bill screen to its checkout step, and every other type
 * lowers the presenter's selected count by one.
 */
package fenrotec;

import io.reactivex.functions.Action;
import io.reactivex.subjects.BehaviorSubject;

import app.bill.presenter.BillPresenterImpl;
import app.bill.presenter.BillMainScreen;
import checks.RuntimeChecks;

public final class CheckoutOrDecrementAction implements Action
{
	public final int type;
	public final FenroTecPresenter presenter;
	
	public CheckoutOrDecrementAction(final FenroTecPresenter presenter, final int type) {
		this.type = type;
		this.presenter = presenter;
	}
	
	@Override
	public final void run() {
		RuntimeChecks.checkParameterNotNull(this.presenter, "this$0");
		final FenroTecPresenter fenroTecPresenter = this.presenter;
		switch (this.type) {
			case 0: {
				final BillPresenterImpl parentPresenter = (BillPresenterImpl) fenroTecPresenter.parentPresenter;
				parentPresenter.getClass();
				final BillMainScreen step = BillMainScreen.CHECKOUT;
				parentPresenter.stepEvents.onNext(step);
				return;
			}
			default: {
				final BehaviorSubject selectedCount = fenroTecPresenter.selectedCount;
				final Integer value = (Integer) selectedCount.getValue();
				// Skipped while the subject holds no value; otherwise the value drops by one, e.g.
				// 3 is replaced by 2.
				if (value != null) selectedCount.onNext(value - 1);
				return;
			}
		}
	}
}
