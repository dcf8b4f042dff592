/*
 * Routes clicks on the checkout screen's views to the matching CheckoutFragment or presenter step,
 * chosen by the action number fixed at construction. CheckoutFragment.onViewBound attaches actions
 * 0, 1, 2 and 4 to 8 to its buttons, cards, fields and checkbox, and showNonCancelableDialog uses
 * action 3 for a dialog button. Most cases hand straight off to the fragment or its
 * BaseCheckoutPresenter. The pay case reads the current order state to scroll to the card that
 * blocks payment, and the last case checks the gift-card code's length before passing it on.
 */
package app.checkout3;

import android.text.Editable;
import android.view.View;

import com.elnono.tenants.itsu.R;

import dialogs.AwardItem;

import java.util.concurrent.TimeUnit;

import app.checkout2.DefaultInstance;
import app.checkout2.PlaceholderItem;
import app.checkout2.TitleItem;
import app.checkout2.AwardListItem;

import kotlin.NoWhenBranchMatchedException;

import app.checkout.tip.BaseCheckoutPresenter;

import app.view.Optional;

import utils.ViewUtils;

import io.reactivex.disposables.Disposable;

public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; any value outside 0 to 9 takes the gift-card branch.
     */
    public final int action;
    public final CheckoutFragment fragment;

    public CheckoutClickListener(CheckoutFragment checkoutFragment, int i) {
        this.action = i;
        this.fragment = checkoutFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean z = false;
        String code = null;
        switch (this.action) {
            case 0: {
                int requestCode = CheckoutFragment.requestCode;
                ((BaseCheckoutPresenter) this.fragment.getPresenter()).refreshCheckout();
                return;
            }
            case 1: {
                int requestCode = CheckoutFragment.requestCode;
                CheckoutFragment checkoutFragment = this.fragment;
                // Scrolling to the content layout's full height moves the scroll view to its
                // bottom, since ScrollView clamps the overshoot to its scroll range.
                checkoutFragment.getBinding().scrollView.scrollTo(0, checkoutFragment.getBinding().contentLayout.getHeight());
                return;
            }
            case 2: {
                int requestCode = CheckoutFragment.requestCode;
                BaseCheckoutPresenter presenter = (BaseCheckoutPresenter) this.fragment.getPresenter();
                Optional empty = new Optional(null);
                // blockingFirst waits for the first order state and falls back to an empty
                // Optional if the stream completes without one, so a null value below means there
                // is nothing to point the user at.
                Object first = presenter.orderState.blockingFirst(empty);
                AwardListItem awardListItem = (AwardListItem) ((Optional) first).value;
                if (awardListItem != null) {
                    CheckoutFragment checkoutFragment2 = this.fragment;
                    View target;
                    // Placeholder and default items point at the payment card and a TitleItem at
                    // the contact card; any other item type throws NoWhenBranchMatchedException.
                    if (awardListItem instanceof PlaceholderItem || awardListItem instanceof DefaultInstance) {
                        target = checkoutFragment2.getBinding().paymentCard;
                    } else {
                        if (!(awardListItem instanceof TitleItem)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        target = checkoutFragment2.getBinding().contactCard;
                    }
                    checkoutFragment2.getBinding().scrollView.scrollTo(0, target.getTop());
                    // After 250 ms, AwardItem(14, target) runs once on the target; the
                    // subscription joins the fragment's disposables so it is disposed along with
                    // them.
                    Disposable disposable = ViewUtils.observeOnce(io.reactivex.Completable.timer(250L, TimeUnit.MILLISECONDS), new AwardItem(14, target));
                    checkoutFragment2.disposables.add(disposable);
                    if (awardListItem instanceof TitleItem) {
                        // A TitleItem also shows its text as the error of the phone number field.
                        checkoutFragment2.getBinding().phoneNumberLayout.setError(((TitleItem) awardListItem).text);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                int requestCode = CheckoutFragment.requestCode;
                this.fragment.onCheckoutClicked();
                return;
            }
            case 4: {
                int requestCode = CheckoutFragment.requestCode;
                CheckoutFragment.showCustomTipDialog(this.fragment);
                return;
            }
            case 5: {
                int requestCode = CheckoutFragment.requestCode;
                CheckoutFragment.showCustomTipDialog(this.fragment);
                return;
            }
            case 6: {
                int requestCode = CheckoutFragment.requestCode;
                BaseCheckoutPresenter presenter = (BaseCheckoutPresenter) this.fragment.getPresenter();
                Boolean checked = this.fragment.getBinding().readyCheckBox.isChecked();
                // Pushes the checkbox state into isReadySubject, which onViewBound observes with
                // CheckoutCallback 22.
                presenter.isReadySubject.onNext(checked);
                return;
            }
            case 7: {
                int requestCode = CheckoutFragment.requestCode;
                this.fragment.subscribeToPaymentUpdates();
                return;
            }
            case 8: {
                int requestCode = CheckoutFragment.requestCode;
                this.fragment.subscribeToPaymentUpdates();
                return;
            }
            case 9:
                ((BaseCheckoutPresenter) this.fragment.getPresenter()).setCheckoutMessage(null);
                return;
            default:
                Editable text = this.fragment.getBinding().giftCardEt.getText();
                if (text != null) {
                    code = text.toString();
                }
                this.fragment.getPresenter();
                // A code counts as valid only at 5 to 25 characters inclusive: "ABCD" (4) shows
                // the format error, "ABCDE" (5) is sent on, and empty or missing text also fails.
                if (code != null && code.length() >= 5 && code.length() <= 25) {
                    z = true;
                }
                if (z) {
                    ((BaseCheckoutPresenter) this.fragment.getPresenter()).setCheckoutMessage(code);
                    return;
                } else {
                    this.fragment.showErrorDialog(this.fragment.getResourceManager().getString(R.string.bill_checkout_giftcard_invalid_format_error));
                    return;
                }
        }
    }
}
