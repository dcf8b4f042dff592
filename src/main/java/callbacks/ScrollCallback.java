package callbacks;

import androidx.core.widget.NestedScrollView;

import app.checkout3.CheckoutFragment;

/**
 * A scroll listener chosen by kind, bound to its owner. Kind 19: the checkout's scroll view moved,
 * so the checkout fragment re-checks its navigate-to-bottom button.
 */
public final class ScrollCallback implements NestedScrollView.OnScrollChangeListener {
    public final int kind;
    public final Object owner;

    public ScrollCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (kind == 19) {
            ((CheckoutFragment) owner).updateNavigateToBottomButton();
        }
    }
}
