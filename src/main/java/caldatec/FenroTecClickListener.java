/*
 * Handles all the split screen's buttons in one class, with the action number fixed at
 * construction choosing the branch. Actions 0 to 3 read a presenter can-* stream with
 * blockingFirst; only when it gives true do they push a stepped guest or share value into the
 * presenter's subjects and clear the custom amount. Action 4 only clears the amount, and any other
 * number submits. The can-* streams come from BehaviorSubjects or a just(), so blockingFirst
 * returns at once instead of waiting.
 */
package caldatec;

import android.view.View;

import actions.SwitchAction;
import app.bill2.CountSplitRequest;
import app.bill2.OrderSelector;
import app.bill2.MapFunction;
import app.bill2.PercentSplitRequest;
import app.bill2.OrderInfo;
import app.checkin.Analytics;
import app.view.Optional;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public final class FenroTecClickListener implements View.OnClickListener {
    public final int action;
    public final FenroTecByPercentFragment fragment;

    public FenroTecClickListener(FenroTecByPercentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Boxed fallbacks, used when a subject holds no value.
        Number one = 1;
        Number zero = 0;
        int action = this.action;
        FenroTecByPercentFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // One more guest
                int ownerId = FenroTecByPercentFragment.ownerId;
                FenroTecByPercentPresenter presenter = (FenroTecByPercentPresenter) fragment.getPresenter();
                // The FALSE default is used only if the stream completes without emitting; because
                // canIncreaseGuests is a constant true, this branch always runs.
                Object canIncrease = presenter.canIncreaseGuests.blockingFirst(Boolean.FALSE);
                if ((Boolean) canIncrease) {
                    Analytics.logEvent("Order_Share_Split_Guest_Increase");
                    BehaviorSubject guestCount = presenter.guestCount;
                    Number guests = (Integer) guestCount.getValue();
                    // A missing value counts as 0, so 3 guests become 4, and no value becomes 1.
                    guestCount.onNext((guests != null ? guests : zero).intValue() + 1);
                    presenter.clearCustomAmount();
                }
                return;
            }
            case 1: {
                // One guest fewer; the share count may not exceed the guest count
                int ownerId = FenroTecByPercentFragment.ownerId;
                FenroTecByPercentPresenter presenter = (FenroTecByPercentPresenter) fragment.getPresenter();
                Object canDecrease = presenter.canDecreaseGuests.blockingFirst(Boolean.FALSE);
                if ((Boolean) canDecrease) {
                    BehaviorSubject guestCount = presenter.guestCount;
                    Number guests = (Integer) guestCount.getValue();
                    int guestValue = (guests == null ? one : guests).intValue();
                    BehaviorSubject sharePercent = presenter.sharePercent;
                    Number shares = (Integer) sharePercent.getValue();
                    int shareValue = (shares == null ? one : shares).intValue();
                    // With more than one guest, the count drops by one, and shares drop too when
                    // they equalled the guests: 3 guests and 3 shares become 2 and 2, while 3
                    // guests and 2 shares become 2 and 2 with shares untouched. At one guest, only
                    // sharePercent is reset to 1.
                    if (guestValue > 1) {
                        Analytics.logEvent("Order_Share_Split_Guest_Decrease");
                        guestCount.onNext(guestValue - 1);
                        if (guestValue == shareValue) {
                            shareValue--;
                            sharePercent.onNext(shareValue);
                        }
                    } else {
                        sharePercent.onNext(one);
                        sharePercent.onNext(one);
                    }
                    presenter.clearCustomAmount();
                }
                return;
            }
            case 2: {
                // One more share
                int ownerId = FenroTecByPercentFragment.ownerId;
                FenroTecByPercentPresenter presenter = (FenroTecByPercentPresenter) fragment.getPresenter();
                Object canIncrease = presenter.canIncreasePercent.blockingFirst(Boolean.FALSE);
                if ((Boolean) canIncrease) {
                    Analytics.logEvent("Order_Share_Split_Increase");
                    BehaviorSubject sharePercent = presenter.sharePercent;
                    Number shares = (Integer) sharePercent.getValue();
                    // A missing value counts as 0, so it becomes 1.
                    sharePercent.onNext((shares != null ? shares : zero).intValue() + 1);
                    presenter.clearCustomAmount();
                }
                return;
            }
            case 3: {
                // One share fewer
                int ownerId = FenroTecByPercentFragment.ownerId;
                FenroTecByPercentPresenter presenter = (FenroTecByPercentPresenter) fragment.getPresenter();
                if ((Boolean) presenter.canDecreasePercent.blockingFirst()) {
                    Analytics.logEvent("Order_Share_Split_Decrease");
                    BehaviorSubject sharePercent = presenter.sharePercent;
                    Number shares = (Integer) sharePercent.getValue();
                    // Here a missing value counts as 1, so it becomes 0.
                    sharePercent.onNext((shares != null ? shares : one).intValue() - 1);
                    presenter.clearCustomAmount();
                }
                return;
            }
            case 4: {
                int ownerId = FenroTecByPercentFragment.ownerId;
                ((FenroTecByPercentPresenter) fragment.getPresenter()).clearCustomAmount();
                return;
            }
            default: {
                // Submit: a custom amount wins over the share/guest split
                int ownerId = FenroTecByPercentFragment.ownerId;
                FenroTecByPercentPresenter presenter = (FenroTecByPercentPresenter) fragment.getPresenter();
                Analytics.logEvent("Order_Share_Split_Submit_Tapped");
                // The tap is logged before these checks; if either count is null, nothing is
                // submitted and nothing is reported.
                Number guests = (Integer) presenter.guestCount.getValue();
                if (guests != null) {
                    int guestValue = guests.intValue();
                    Number shares = (Integer) presenter.sharePercent.getValue();
                    if (shares != null) {
                        int shareValue = shares.intValue();
                        Optional customAmount = (Optional) presenter.customAmount.getValue();
                        Double amount;
                        // A null Optional and an Optional holding null both leave amount null,
                        // which selects the count split.
                        if (customAmount != null) {
                            amount = (Double) customAmount.value;
                        } else {
                            amount = null;
                        }
                        // CountSplitRequest takes the guests (the shares the bill is divided into)
                        // first, then the shares this payment covers.
                        OrderInfo request = amount != null
                                ? new PercentSplitRequest(amount.doubleValue())
                                : new CountSplitRequest(guestValue, shareValue);
                        // For example, a custom amount of 25.0 submits PercentSplitRequest(25.0)
                        // whatever the counts are; with no amount, 4 guests and 1 share submit
                        // CountSplitRequest(4, 1). Success goes to SwitchAction 24 on the
                        // presenter, errors go to the SUBMIT_ERROR handler, and the disposable is
                        // kept in the presenter's disposables.
                        io.reactivex.Completable submission = presenter.useCase.submitSplit(request);
                        SwitchAction onSubmitted = new SwitchAction(24, presenter);
                        OrderSelector errorHandler = OrderSelector.SUBMIT_ERROR;
                        Disposable disposable = submission.subscribe(onSubmitted, new MapFunction(errorHandler, 7));
                        presenter.disposables.add(disposable);
                    }
                }
                return;
            }
        }
    }
}
