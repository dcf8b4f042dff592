package app.checkout3;

import io.reactivex.functions.Action;

/**
 * Runs on a checkout screen a moment after something else has moved it. Mode 1 follows the scroll
 * to the tip section that a tip update request starts (SharedLambda's SCROLL_TO_VIEW): once the
 * section is in view, the custom tip dialog opens so the user can set the tip asked for.
 */
public final class CheckoutDelayedAction implements Action {
    public final CheckoutFragment fragment;
    public final int mode;

    public CheckoutDelayedAction(CheckoutFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            CheckoutFragment.showCustomTipDialog(fragment);
        }
    }
}
