package app.checkout3;

import android.view.View;

/**
 * Listens to the layout of the checkout's content column: each time it is laid out again (a card
 * grows, shrinks, shows or hides), the checkout fragment re-checks its navigate-to-bottom button.
 */
public final class ClickListener implements View.OnLayoutChangeListener {
    public final CheckoutFragment fragment;

    public ClickListener(CheckoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                               int oldRight, int oldBottom) {
        fragment.updateNavigateToBottomButton();
    }
}
